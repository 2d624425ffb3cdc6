/*
 * Looks up DetailActivity's views in the inflated layout, stores most of them in the activity's
 * fields and attaches one listener per clickable view: back, collect, share, purchase and
 * move-to-top. Each clickable view is also kept in a field of this binding, so unbind can clear
 * the activity's fields first and still detach those five listeners afterwards.
 */
package com.daltaza.unk.main.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.DetailBackClickListener;
import app.callback.DetailCollectClickListener;
import app.callback.DetailMoveTopClickListener;
import app.callback.DetailPurchaseClickListener;
import app.callback.DetailShareClickListener;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.daltaza.core.view.recycler.EasyRefreshLayout;
import com.daltaza.unk.R;

public class DetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which treats a null target as already unbound.
   */
  public DetailActivity target;

  /**
   * Holds the back view; the four fields below hold the collect, share, purchase and move-to-top
   * views, each kept for unbind to detach its listener.
   */
  public View view2131230838;

  public View view2131230839;

  public View view2131230842;

  public View view2131230841;

  public View view2131230860;

  @UiThread
  public DetailActivity_ViewBinding(final DetailActivity target, View source) {
    this.target = target;

    View view;
    // The head layout is looked up but not stored; the lookup still throws if the layout lacks
    // this id or the view is not a RelativeLayout.
    Utils.findRequiredViewAsType(source, R.id.activity_detail_head_layout, "field 'headLayout'", RelativeLayout.class);
    target.placeholder = Utils.findRequiredView(source, R.id.activity_detail_placeholder, "field 'placeholder'");
    // findRequiredView throws when the id is missing, and castView throws when the view is not an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.activity_detail_back, "field 'mBack' and method 'onClicked'");
    target.mBack = Utils.castView(view, R.id.activity_detail_back, "field 'mBack'", ImageView.class);
    view2131230838 = view;
    // Each listener here is built with this binding and the activity.
    view.setOnClickListener(new DetailBackClickListener(this, target));
    // The title, too, is only checked for presence and type, not assigned to a field.
    Utils.findRequiredViewAsType(source, R.id.activity_detail_title, "field 'mTitle'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_detail_refresh_layout, "field 'mRefreshLayout'", EasyRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_detail_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.activity_detail_bottom_layout, "field 'bottomLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.activity_detail_collect, "field 'mCollect' and method 'onClicked'");
    target.mCollect = Utils.castView(view, R.id.activity_detail_collect, "field 'mCollect'", TextView.class);
    view2131230839 = view;
    view.setOnClickListener(new DetailCollectClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.activity_detail_share, "field 'mShare' and method 'onClicked'");
    target.mShare = Utils.castView(view, R.id.activity_detail_share, "field 'mShare'", TextView.class);
    view2131230842 = view;
    view.setOnClickListener(new DetailShareClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.activity_detail_purchase, "field 'mPurchase' and method 'onClicked'");
    target.mPurchase = Utils.castView(view, R.id.activity_detail_purchase, "field 'mPurchase'", TextView.class);
    view2131230841 = view;
    view.setOnClickListener(new DetailPurchaseClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.activity_detail_move_to_top, "field 'moveTop' and method 'onClicked'");
    target.moveTop = Utils.castView(view, R.id.activity_detail_move_to_top, "field 'moveTop'", FrameLayout.class);
    view2131230860 = view;
    view.setOnClickListener(new DetailMoveTopClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailActivity target = this.target;
    // Calling unbind a second time throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are nulled first; the saved view fields below keep the clickable
    // views reachable for listener removal.
    target.placeholder = null;
    target.mBack = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.bottomLayout = null;
    target.mCollect = null;
    target.mShare = null;
    target.mPurchase = null;
    target.moveTop = null;

    // Each saved view has its listener removed and is then dropped, in the same five-view set the
    // constructor wired.
    view2131230838.setOnClickListener(null);
    view2131230838 = null;
    view2131230839.setOnClickListener(null);
    view2131230839 = null;
    view2131230842.setOnClickListener(null);
    view2131230842 = null;
    view2131230841.setOnClickListener(null);
    view2131230841 = null;
    view2131230860.setOnClickListener(null);
    view2131230860 = null;
  }
}
