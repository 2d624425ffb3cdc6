/*
 * Logs a user in with a phone number and an SMS code. The send button is enabled for an
 * 11-character phone number, except while a countdown started by a send is running. The login
 * button needs that same length plus the codeEntered flag. The callback classes report back
 * through the static setters, and saveLoggedInUser stores the user through the Realm repository.
 * Back returns the phone number with RESULT_OK once loggedIn is set, and with RESULT_CANCELED
 * otherwise.
 */
package com.daltaza.unk.main.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.daltaza.core.bean.UserBean;
import com.daltaza.unk.R;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import app.callback.CodeCountdownCallback;
import app.callback.SendCodeCallback;
import app.callback.LoginCallback;
import app.callback.CodeTextWatcher;
import app.callback.UserLoginCallback;
import app.data.repo.ErrorCallbackHolder;
import app.data.repo.SuccessCallbackHolder;
import app.data.repo.UserRepository;
import app.dialog.view.LoginDialog;
import app.image.ImageLoader;
import app.util.AppUtils;
import io.reactivex.disposables.Disposable;

/**
 * 功能  : 手机号 + 短信验证码登录; the user is saved in the database and the screen returns.
 */
public class LoginActivity extends BaseActivity {
    public ImageView back;
    public EditText phone;
    public EditText code;
    public TextView sendSms;
    public TextView login;

    /** True once the user has been saved; reported back with the phone number. */
    public boolean loggedIn;
    /**
     * Stays empty until setPhoneNumber runs, so a back press without a login returns "".
     */
    public String phoneNumber = "";
    /** Set by CodeTextWatcher when the code field holds four or more characters. */
    public boolean codeEntered;
    /**
     * The running countdown. Null or disposed means none is running, and the phone watcher may
     * then update the send button again.
     */
    public Disposable countdown;
    public LoginDialog dialog;
    /**
     * Created in initScreenSize, before initViews and onInitData, and its Realm is closed in
     * onDestroy.
     */
    public UserRepository userRepository;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initScreenSize() {
        super.initScreenSize();
        userRepository = new UserRepository();
    }

    @Override
    public void initViews() {
        code.addTextChangedListener(new CodeTextWatcher(this));
        phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // While the countdown runs the button keeps its "n秒后重试" state.
                if (countdown == null || countdown.isDisposed()) {
                    // Example: typing the 11th digit enables the send button with the get_check
                    // text; deleting one disables it again.
                    updateSendSmsButton(LoginActivity.this, s.length() == 11, getString(com.daltaza.R.string.get_check));
                }
                // Runs on every change, countdown or not, because login also depends on the phone
                // length.
                refreshLoginButton(LoginActivity.this);
            }
        });
        // Both buttons start disabled, since no text has been entered yet and codeEntered is
        // false.
        updateSendSmsButton(this, false, getString(com.daltaza.R.string.get_check));
        refreshLoginButton(this);
    }

    @Override
    public void onInitData() {
    }

    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.login_back:
                onBackPressed();
                break;
            case R.id.login_send_sms:
                new PostFormBuilder().url(ImageLoader.URL_SEND_CODE)
                        .addParams("phone", phone.getText().toString())
                        .build().execute(new SendCodeCallback(this));
                // bindUntilEvent ends the countdown when the activity reaches DESTROY.
                countdown = AppUtils.countdown(60, new CodeCountdownCallback(this))
                        .compose(bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe();
                break;
            case R.id.login_button:
                dialog = new LoginDialog(this);
                dialog.show();
                new PostFormBuilder().url(ImageLoader.URL_LOGIN)
                        .addParams("phone", phone.getText().toString())
                        .addParams("code", code.getText().toString())
                        .build().execute(new LoginCallback(this));
                break;
        }
    }

    public static void updateSendSmsButton(LoginActivity activity, boolean enabled, String text) {
        activity.sendSms.setEnabled(enabled);
        activity.sendSms.setText(text);
    }

    public static void refreshLoginButton(LoginActivity activity) {
        // Example: codeEntered true with an 11-digit phone enables login; a 10-digit phone
        // disables it.
        activity.login.setEnabled(activity.codeEntered && activity.phone.length() == 11);
    }

    public static boolean setLoggedIn(LoginActivity activity, boolean loggedIn) {
        activity.loggedIn = loggedIn;
        return loggedIn;
    }

    public static String setPhoneNumber(LoginActivity activity, String phoneNumber) {
        activity.phoneNumber = phoneNumber;
        return phoneNumber;
    }

    public static boolean setCodeEntered(LoginActivity activity, boolean checked) {
        activity.codeEntered = checked;
        return checked;
    }

    /** Saves the user in the background; UserLoginCallback hears the outcome. */
    public static void saveLoggedInUser(LoginActivity activity, UserBean user) {
        user.setLoginTime(System.currentTimeMillis());
        UserLoginCallback callback = new UserLoginCallback(activity, user);
        UserRepository repository = activity.userRepository;
        // The transaction handle is kept in repository.subscription. Both success and error reach
        // the same UserLoginCallback through their holders.
        repository.subscription = repository.realm.executeTransactionAsync(realm -> UserRepository.saveUser(user, realm),
                new SuccessCallbackHolder(callback), new ErrorCallbackHolder(callback));
    }

    @Override
    public void onBackPressed() {
        if (dialog != null) {
            dialog.dismiss();
        }
        Intent data = new Intent();
        data.putExtra("phone", phoneNumber);
        // Set before super.onBackPressed finishes the activity. The phone extra is sent in both
        // cases.
        setResult(loggedIn ? RESULT_OK : RESULT_CANCELED, data);
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (userRepository != null && userRepository.realm != null) {
            userRepository.realm.close();
        }
    }
}
