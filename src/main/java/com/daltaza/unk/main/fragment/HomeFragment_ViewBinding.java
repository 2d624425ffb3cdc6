/*
 * Binds the views of a HomeFragment layout to the fragment's fields and attaches click listeners
 * to three of them, then undoes both in unbind. The constructor looks each view up by id in the
 * given source view, casts it to the field's type and stores it on the target. The clickable views
 * are also kept in this object's own fields so unbind can remove their listeners later. unbind can
 * succeed only once, because it clears the target reference before anything else.
 */
package com.daltaza.unk.main.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.daltaza.core.view.recycler.EasyRefreshLayout;

import app.fragment.HomeGonglueClickListener;
import app.fragment.HomeSearchClickListener;
import app.fragment.HomeMoveTopClickListener;
import com.daltaza.unk.R;

public class HomeFragment_ViewBinding implements Unbinder {
  public HomeFragment target;

  /**
   * Each clickable view is kept here so unbind can remove the listener from the same view that
   * received it.
   */
  public View gonglueRightClickView;

  public View searchClickView;

  public View moveTopClickView;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.home_main_layout, "field 'mainLayout'", FrameLayout.class);
    View view;
    // The title view is looked up but not stored on the fragment.
    TextView headTitle = Utils.findRequiredViewAsType(source, R.id.home_head_title, "field 'headTitle'", TextView.class);
    target.gonglueLayout = Utils.findRequiredViewAsType(source, R.id.gonglue_layout, "field 'gonglueLayout'", RelativeLayout.class);
    target.gonglueLeft = Utils.findRequiredViewAsType(source, R.id.gonglue_left, "field 'gonglueLeft'", TextView.class);
    // One lookup serves both the field and the listener, which is why the description names the
    // field and the onClicked method together.
    view = Utils.findRequiredView(source, R.id.gonglue_right, "field 'gonglueRight' and method 'onClicked'");
    target.gonglueRight = Utils.castView(view, R.id.gonglue_right, "field 'gonglueRight'", TextView.class);
    gonglueRightClickView = view;
    // The listener is built with both this binding and the fragment, so both stay referenced while
    // the listener is attached.
    view.setOnClickListener(new HomeGonglueClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.search_view, "field 'searchView' and method 'onClicked'");
    target.searchView = Utils.castView(view, R.id.search_view, "field 'searchView'", TextView.class);
    searchClickView = view;
    view.setOnClickListener(new HomeSearchClickListener(this, target));
    target.listLayout = Utils.findRequiredViewAsType(source, R.id.home_list_layout, "field 'listLayout'", RelativeLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.home_refresh_layout, "field 'mRefreshLayout'", EasyRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.home_move_top, "field 'moveTop' and method 'onClicked'");
    target.moveTop = Utils.castView(view, R.id.home_move_top, "field 'moveTop'", ImageView.class);
    moveTopClickView = view;
    view.setOnClickListener(new HomeMoveTopClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // Guards against a second unbind: the target is nulled on the next line, so only the first
    // call gets past this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainLayout = null;
    target.gonglueLayout = null;
    target.gonglueLeft = null;
    target.gonglueRight = null;
    target.searchView = null;
    target.listLayout = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.moveTop = null;

    // Detaching the listeners drops the views' references to objects built with this binding and
    // the fragment.
    gonglueRightClickView.setOnClickListener(null);
    gonglueRightClickView = null;
    searchClickView.setOnClickListener(null);
    searchClickView = null;
    moveTopClickView.setOnClickListener(null);
    moveTopClickView = null;
  }
}
