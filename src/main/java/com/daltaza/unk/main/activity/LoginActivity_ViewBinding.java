/*
 * Looks up the login screen's required views in the source view, stores them in the activity's
 * fields, and keeps the three clickable ones so that unbind can detach their listeners. The
 * constructor needs the inflated layout. unbind is the matching teardown: it may run only once,
 * and afterwards the activity's view fields are null.
 */
package com.daltaza.unk.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.callback.LoginButtonClickListener;
import app.callback.LoginSendSmsClickListener;
import app.callback.LoginBackClickListener;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaza.unk.R;

/**
 * Binds the login screen's views; back, send-code and login clicks go to onClicked.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. The null check at the top of unbind relies on this to reject a second
   * call.
   */
  public LoginActivity target;

  /**
   * Kept apart from target.back so that unbind can still clear the listener after the activity's
   * field has been set to null.
   */
  public View backView;

  public View sendSmsView;

  public View loginView;

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and its message includes the description
    // text. A layout without login_back therefore fails here, not later on a null field.
    view = Utils.findRequiredView(source, R.id.login_back, "field 'back' and method 'onClicked'");
    // castView checks that the view is an ImageView; a view of another type throws instead of
    // being assigned.
    target.back = Utils.castView(view, R.id.login_back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new LoginBackClickListener(this, target));
    // phone and code get no listener, so only a typed lookup is done and nothing is kept for
    // unbind.
    target.phone = Utils.findRequiredViewAsType(source, R.id.login_phone, "field 'phone'", EditText.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.login_code, "field 'code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_send_sms, "field 'sendSms' and method 'onClicked'");
    target.sendSms = Utils.castView(view, R.id.login_send_sms, "field 'sendSms'", TextView.class);
    sendSmsView = view;
    view.setOnClickListener(new LoginSendSmsClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.login_button, "field 'login' and method 'onClicked'");
    target.login = Utils.castView(view, R.id.login_button, "field 'login'", TextView.class);
    loginView = view;
    view.setOnClickListener(new LoginButtonClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // The target is cleared before any field is touched, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.phone = null;
    target.code = null;
    target.sendSms = null;
    target.login = null;

    // Each listener was built with this binding and the activity. Removing the listeners stops the
    // views from keeping both reachable.
    backView.setOnClickListener(null);
    backView = null;
    sendSmsView.setOnClickListener(null);
    sendSmsView = null;
    loginView.setOnClickListener(null);
    loginView = null;
  }
}
