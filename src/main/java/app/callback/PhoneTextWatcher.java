package app.callback;

import android.text.Editable;
import android.text.TextWatcher;

import com.daltaza.unk.main.activity.LoginActivity;

public class PhoneTextWatcher implements TextWatcher {
    public final LoginActivity activity;

    public PhoneTextWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        // Four or more characters mark the agreement as checked; shorter text unchecks it.
        boolean enable = text.length() >= 4;
        LoginActivity.setAgreementChecked(activity, enable);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The login button is refreshed after every edit so it tracks the new checked state.
        LoginActivity.refreshLoginButton(activity);
    }
}
