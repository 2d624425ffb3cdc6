/*
 * Finds the message screen's back button, read-all text and list in the source view and assigns
 * them to the activity. It keeps the two clickable views so that unbind can detach their
 * listeners. unbind may run only once: it sets the three view fields to null, and a second call
 * throws.
 */
package com.daltaza.unk.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.MessageReadAllClickListener;
import app.callback.MessageBackClickListener;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.daltaza.unk.R;

/**
 * Binds the message screen's views; back goes through MessageBackClickListener, "all read"
 * through MessageReadAllClickListener, both to the activity's onClick.
 */
public class MessageActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the check at the start of unbind depends on it.
   */
  public MessageActivity target;

  public View viewBack;

  public View viewRead;

  @UiThread
  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.activity_message_back, "field 'mBack' and method 'onClick'");
    target.mBack = Utils.castView(view, R.id.activity_message_back, "field 'mBack'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new MessageBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.activity_message_read, "field 'mCheckRead' and method 'onClick'");
    target.mCheckRead = Utils.castView(view, R.id.activity_message_read, "field 'mCheckRead'", TextView.class);
    viewRead = view;
    view.setOnClickListener(new MessageReadAllClickListener(this, target));
    // The RecyclerView has no click handler, so no reference to it is kept for unbind.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_message_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageActivity target = this.target;
    // A second unbind stops here, before the views have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mCheckRead = null;
    target.mRecyclerView = null;

    // Detaching the listeners drops the references they hold to this binding and the activity, so
    // the views no longer keep either reachable.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewRead.setOnClickListener(null);
    viewRead = null;
  }
}
