/*
 * Connects AssortFragment to its layout. The constructor fills the refresh layout, list and
 * move-top fields from the source view, throwing if a required view is missing or has the wrong
 * type, and gives the move-top button an AssortClickListener. unbind clears those fields and the
 * button's listener, and throws if it is called a second time.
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
import com.daltaza.unk.R;

import app.fragment.AssortClickListener;

public class AssortFragment_ViewBinding implements Unbinder {
  public AssortFragment target;

  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  public View view2131230773;

  @UiThread
  public AssortFragment_ViewBinding(final AssortFragment target, View source) {
    this.target = target;

    View view;
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.base_refresh_layout, "field 'mRefreshLayout'", EasyRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.base_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.move_top, "field 'moveTop' and method 'onClicked'");
    target.moveTop = Utils.castView(view, R.id.move_top, "field 'moveTop'", ImageView.class);
    view2131230773 = view;
    view.setOnClickListener(new AssortClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AssortFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.moveTop = null;

    view2131230773.setOnClickListener(null);
    view2131230773 = null;
  }
}
