package com.daltaza.unk.main.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.daltaza.core.view.recycler.EasyRefreshLayout;

import app.fragment.MaterielClickListener;

/**
 * Binds the refresh layout, the list and the move-top button. Only the button gets a click
 * listener.
 */
public class MaterielFragment_ViewBinding implements Unbinder {
  public MaterielFragment target;

  /**
   * Held so unbind() can remove the listener from the same view.
   */
  public View moveTopClickView;

  @UiThread
  public MaterielFragment_ViewBinding(MaterielFragment target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, 2131231150, "field 'mRefreshLayout'", EasyRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, 2131231149, "field 'mRecyclerView'", RecyclerView.class);
    View view = Utils.findRequiredView(source, 2131230773, "field 'moveTop' and method 'onClick'");
    target.moveTop = Utils.castView(view, 2131230773, "field 'moveTop'", ImageView.class);
    moveTopClickView = view;
    view.setOnClickListener(new MaterielClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterielFragment target = this.target;
    // A second unbind() throws, because target is cleared before the fields are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.moveTop = null;

    moveTopClickView.setOnClickListener(null);
    moveTopClickView = null;
  }
}
