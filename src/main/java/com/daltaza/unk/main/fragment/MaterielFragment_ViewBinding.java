/*
 * Binds the refresh layout, recycler view and move-top button of a MaterielFragment layout to its
 * fields, and sets a MaterielClickListener on the button. The button view is also kept here so
 * unbind can detach its listener. unbind clears the fields and the listener, and a second call
 * throws IllegalStateException.
 */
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
import com.daltaza.unk.R;

public class MaterielFragment_ViewBinding implements Unbinder {
  public MaterielFragment target;

  public View moveTopClickView;

  @UiThread
  public MaterielFragment_ViewBinding(MaterielFragment target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.base_refresh_layout, "field 'mRefreshLayout'", EasyRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.base_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // The description string names the field and the onClick method; it appears in the exception
    // when the id is missing.
    View view = Utils.findRequiredView(source, R.id.move_top, "field 'moveTop' and method 'onClick'");
    target.moveTop = Utils.castView(view, R.id.move_top, "field 'moveTop'", ImageView.class);
    moveTopClickView = view;
    view.setOnClickListener(new MaterielClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterielFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.moveTop = null;

    // The listener was built with this binding and the fragment, so detaching it drops those
    // references from the view.
    moveTopClickView.setOnClickListener(null);
    moveTopClickView = null;
  }
}
