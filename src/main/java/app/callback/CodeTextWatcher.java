package app.callback;

import android.text.Editable;
import android.text.TextWatcher;

import com.daltaza.unk.main.activity.LoginActivity;

/**
 * Tracks the code field: onTextChanged sets the entered flag before afterTextChanged refreshes the
 * button, so the refresh sees the new length.
 */
public class CodeTextWatcher implements TextWatcher {
    public final LoginActivity activity;

    public CodeTextWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        // Four or more characters count as an entered code; shorter text does not.
        boolean enable = text.length() >= 4;
        LoginActivity.setCodeEntered(activity, enable);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The login button is refreshed after every edit so it tracks whether a code is entered.
        LoginActivity.refreshLoginButton(activity);
    }
}
