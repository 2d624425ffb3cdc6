/*
 * Binds HistoryActivity's back button, refresh layout and recycler view, and gives the back button
 * a HistoryClickListener; unbind clears those fields and detaches that listener.
 */
package com.daltaza.unk.main.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.HistoryClickListener;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.daltaza.core.view.recycler.EasyRefreshLayout;
import com.daltaza.unk.R;

public class HistoryActivity_ViewBinding implements Unbinder {
  public HistoryActivity target;

  /**
   * Keeps the back view so unbind can remove its listener after target.back is nulled.
   */
  public View view2131230912;

  @UiThread
  public HistoryActivity_ViewBinding(final HistoryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.activity_history_back, "field 'back' and method 'onClicked'");
    target.back = Utils.castView(view, R.id.activity_history_back, "field 'back'", ImageView.class);
    view2131230912 = view;
    view.setOnClickListener(new HistoryClickListener(this, target));
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_history_refresh_layout, "field 'mRefreshLayout'", EasyRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_history_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryActivity target = this.target;
    // Unbinding twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;

    view2131230912.setOnClickListener(null);
    view2131230912 = null;
  }
}
