package app.net;

import okhttp3.Call;

/**
 * Ignores success data. Errors go through handleError to onFailure and, when the message matches,
 * onNetworkError.
 */
public final class FailureCallback extends HttpCallback {

    @Override
    public void onSuccess(String data) {
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        handleError(e);
    }
}
