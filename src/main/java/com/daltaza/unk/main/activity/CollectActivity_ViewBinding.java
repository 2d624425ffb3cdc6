/*
 * Binds CollectActivity's back button, refresh layout and recycler view from the inflated layout
 * and gives the back button a CollectClickListener; unbind reverses this.
 */
package com.daltaza.unk.main.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.CollectClickListener;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.daltaza.core.view.recycler.EasyRefreshLayout;
import com.daltaza.unk.R;

public class CollectActivity_ViewBinding implements Unbinder {
  public CollectActivity target;

  public View view2131230822;

  @UiThread
  public CollectActivity_ViewBinding(final CollectActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, naming the field and method in the
    // message.
    view = Utils.findRequiredView(source, R.id.activity_collect_back, "field 'mBack' and method 'onClick'");
    target.mBack = Utils.castView(view, R.id.activity_collect_back, "field 'mBack'", ImageView.class);
    // Kept so unbind can detach the listener after the activity's field is nulled.
    view2131230822 = view;
    view.setOnClickListener(new CollectClickListener(this, target));
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_collect_refresh_layout, "field 'mRefreshLayout'", EasyRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_collect_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectActivity target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;

    view2131230822.setOnClickListener(null);
    view2131230822 = null;
  }
}
