/*
 * Subclasses HttpCallback for the send-code request with empty success and failure hooks, so
 * neither result changes any state.
 */
package app.callback;

import com.daltaza.unk.main.activity.LoginActivity;

import app.net.HttpCallback;

public class SendCodeCallback extends HttpCallback {
    public SendCodeCallback(LoginActivity activity) {

    }

    @Override
    public void onSuccess(String body) {

    }

    @Override
    public void onFailure(Exception e) {

    }
}
