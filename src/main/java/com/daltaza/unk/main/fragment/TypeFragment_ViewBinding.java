/*
 * Looks up the title, indicator and view pager in a TypeFragment layout and stores them on the
 * fragment. unbind nulls those fields and works only once; a second call throws
 * IllegalStateException.
 */
package com.daltaza.unk.main.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.daltaza.core.view.indicator.MagicIndicator;
import com.daltaza.unk.R;

public class TypeFragment_ViewBinding implements Unbinder {
  public TypeFragment target;

  @UiThread
  public TypeFragment_ViewBinding(TypeFragment target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the id is absent or the view has another
    // type.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.type_fragment_title, "field 'mTitle'", TextView.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.type_fragment_indicator, "field 'mIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.type_fragment_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the guard above rejects any later call.
    this.target = null;

    target.mTitle = null;
    target.mIndicator = null;
    target.mViewPager = null;
  }
}
