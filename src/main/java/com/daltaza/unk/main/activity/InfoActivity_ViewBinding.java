/*
 * Fills the info screen's view fields and attaches InfoClickListener to the back view. unbind
 * clears the fields and the listener, and throws if it is called a second time.
 */
package com.daltaza.unk.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.callback.InfoClickListener;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaza.unk.R;

/**
 * Binds the info screen's views and sends the back click to onClick.
 */
public class InfoActivity_ViewBinding implements Unbinder {
  public InfoActivity target;

  public View backView;

  @UiThread
  public InfoActivity_ViewBinding(final InfoActivity target, View source) {
    this.target = target;

    View view;
    // The back view is both a field and a click source, so it is found once, cast to ImageView and
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.info_back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.info_back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new InfoClickListener(this, target));
    target.mName = Utils.findRequiredViewAsType(source, R.id.info_name, "field 'mName'", TextView.class);
    target.mVersion = Utils.findRequiredViewAsType(source, R.id.info_version, "field 'mVersion'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.mName = null;
    target.mVersion = null;

    // Detached so the view stops referencing the listener, which was built with this binding and
    // the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
