/*
 * Drives the SMS code button on the login screen during a countdown. Each tick keeps the button
 * disabled with the remaining seconds in its label, and completion restores the original label.
 */
package app.callback;

import android.text.TextUtils;

import com.daltaza.R;
import com.daltaza.unk.main.activity.LoginActivity;

import app.util.CountdownCallback;

public class CodeCountdownCallback extends CountdownCallback {
    public final LoginActivity activity;

    public CodeCountdownCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Long value) {
        // The tick value is formatted into the label, so 42 becomes "42秒后重试".
        LoginActivity.updateSendSmsButton(activity, false, String.format("%s秒后重试", value));
    }

    // Countdown finished: re-enable the button only for an 11-digit phone number
    @Override
    public void onComplete() {
        boolean enable = !TextUtils.isEmpty(activity.phone.getText())
                && activity.phone.getText().length() == 11;
        // The label goes back to the get_check string resource whether or not the button is
        // enabled.
        LoginActivity.updateSendSmsButton(activity, enable, activity.getString(R.string.get_check));
    }
}
