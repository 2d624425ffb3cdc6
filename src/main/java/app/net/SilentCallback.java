/*
 * Swallows onFailure(int, String) and logging; successes still reach onSuccess.
 */
package app.net;

public final class SilentCallback extends HttpCallback {
    @Override
    public void onFailure(int code, String errorMsg) {
    }

    @Override
    public void logResponse(String response) {
    }
}
