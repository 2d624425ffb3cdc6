package app.callback;

import android.view.View;

import c.a.b_2;

import com.daltaza.unk.main.activity.LoginActivity;
import com.daltaza.unk.main.activity.LoginActivity_ViewBinding;

/**
 * Forwards bound button clicks to the login activity's click handler; the binding is not kept.
 */
public class LoginButtonClickListener extends b_2 {
    public final LoginActivity activity;

    public LoginButtonClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        activity.onClicked(view);
    }
}
