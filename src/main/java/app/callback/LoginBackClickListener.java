/*
 * Connects the login screen's back control to LoginActivity.onClicked, after ButterKnife's
 * debounce has filtered out repeated clicks.
 */
package app.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.daltaza.unk.main.activity.LoginActivity;
import com.daltaza.unk.main.activity.LoginActivity_ViewBinding;

public class LoginBackClickListener extends DebouncingOnClickListener {
    public final LoginActivity activity;

    public LoginBackClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The back, login and send-code listeners all reach the same onClicked method, each
        // passing its own view.
        activity.onClicked(view);
    }
}
