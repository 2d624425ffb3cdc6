/*
 * Binds H5PageActivity's back and refresh buttons, title, progress bar and WebView from the
 * inflated layout, and attaches a click listener to each of the two buttons. unbind clears the
 * activity's five fields, then detaches and drops the two saved button views.
 */
package com.daltaza.unk.main.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.callback.H5PageBackClickListener;
import app.callback.H5PageRefreshClickListener;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.daltaza.unk.R;

public class H5PageActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which throws if it is already null.
   */
  public H5PageActivity target;

  /**
   * Keeps the back view, and the next field the refresh view, so unbind can detach their listeners
   * after the activity's fields are cleared.
   */
  public View view2131230907;

  public View view2131230909;

  @UiThread
  public H5PageActivity_ViewBinding(final H5PageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and castView throws when the view is not an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.activity_h5_back, "field 'mBack' and method 'onClick'");
    target.mBack = Utils.castView(view, R.id.activity_h5_back, "field 'mBack'", ImageView.class);
    view2131230907 = view;
    view.setOnClickListener(new H5PageBackClickListener(this, target));
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.activity_h5_title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_h5_refresh, "field 'mRefresh' and method 'onClick'");
    target.mRefresh = Utils.castView(view, R.id.activity_h5_refresh, "field 'mRefresh'", ImageView.class);
    view2131230909 = view;
    view.setOnClickListener(new H5PageRefreshClickListener(this, target));
    // These fields become null after unbind; the activity's updateProgress checks mProgressBar for
    // that case.
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.h5_page_progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.activity_h5_h5_web_view, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    H5PageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mRefresh = null;
    target.mProgressBar = null;
    target.mWebView = null;

    view2131230907.setOnClickListener(null);
    view2131230907 = null;
    view2131230909.setOnClickListener(null);
    view2131230909 = null;
  }
}
