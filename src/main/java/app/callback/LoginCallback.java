/*
 * Handles the login HTTP request. A success stores the response body as the user's phone through
 * LoginActivity.saveLoggedInUser. A failure shows a toast with the message, clears the login state
 * and leaves the screen. onError only prints the stack trace.
 */
package app.callback;

import com.daltaza.core.bean.UserBean;
import com.daltaza.unk.main.activity.LoginActivity;

import app.net.HttpCallback;
import app.util.AppUtils;

import okhttp3.Call;

public class LoginCallback extends HttpCallback {
    public final LoginActivity activity;

    public LoginCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception exception) {
        AppUtils.showToast(exception.getMessage());
        LoginActivity.setLoggedIn(activity, false);
        LoginActivity.setPhoneNumber(activity, "");
        activity.onBackPressed();
    }

    @Override
    public void onSuccess(String body) {
        UserBean userBean = new UserBean();
        // The whole body string becomes the phone field without being parsed.
        userBean.setPhone(body);
        LoginActivity.saveLoggedInUser(activity, userBean);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        e.printStackTrace();
    }
}
