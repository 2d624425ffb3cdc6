package app.callback;

import com.daltaza.unk.main.activity.LoginActivity;

import app.net.HttpCallback;

/**
 * Login callback that deliberately ignores both success and exceptions.
 */
public class EmptyLoginCallback extends HttpCallback {
    public EmptyLoginCallback(LoginActivity activity) {

    }

    @Override
    public void onSuccess(String t) {

    }

    @Override
    public void onFailure(Exception t) {

    }
}
