/*
 * Finishes login after the user is saved. Success and failure both record the user's phone number
 * and return through onBackPressed; they differ only in whether the activity is marked logged in.
 */
package app.callback;

import com.daltaza.core.bean.UserBean;
import com.daltaza.unk.main.activity.LoginActivity;

import app.data.repo.QueryCallback;

public class UserLoginCallback extends QueryCallback<UserBean> {
    public final LoginActivity activity;
    public final UserBean user;

    public UserLoginCallback(LoginActivity activity, UserBean user) {
        this.activity = activity;
        this.user = user;
    }

    @Override
    public void onSuccess() {
        LoginActivity.setLoggedIn(activity, true);
        LoginActivity.setPhoneNumber(activity, user.getPhone());
        activity.onBackPressed();
    }

    @Override
    public void onFailure() {
        LoginActivity.setLoggedIn(activity, false);
        // The phone is kept even on failure, unlike in LoginCallback's failure path, which clears
        // it.
        LoginActivity.setPhoneNumber(activity, user.getPhone());
        activity.onBackPressed();
    }
}
