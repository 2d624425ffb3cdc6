/*
 * Looks up the local page's back, title and web views by id into the activity's fields and
 * attaches LocalHtmlClickListener to the back view. unbind nulls the fields and detaches the
 * listener. A second call throws because target is already null.
 */
package com.daltaza.unk.main.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.callback.LocalHtmlClickListener;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaza.unk.R;

/**
 * Binds the local page's views and sends the back click to onClick.
 */
public class LocalHtmlActivity_ViewBinding implements Unbinder {
  public LocalHtmlActivity target;

  public View backView;

  @UiThread
  public LocalHtmlActivity_ViewBinding(final LocalHtmlActivity target, View source) {
    this.target = target;

    View view;
    // Found once and then cast, because the same view fills the back field and takes the click. It
    // is kept in backView for unbind.
    view = Utils.findRequiredView(source, R.id.local_html_back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.local_html_back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new LocalHtmlClickListener(this, target));
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.local_html_title, "field 'mTitle'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.local_html_web_view, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocalHtmlActivity target = this.target;
    // The target field doubles as the bound flag.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.mTitle = null;
    target.mWebView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
