/*
 * Binds the views of TypeSectionActivity's layout into its public fields and routes clicks on the
 * back view to a TypeSectionClickListener built from this binding and the activity. Each required
 * lookup is checked against its expected type, and the quoted field text is used only to describe
 * that view in the error raised when it is missing or has the wrong type. unbind reverses the
 * work: it clears the fields, detaches the listener and clears the target, so a second call
 * throws.
 */
package com.daltaza.unk.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.daltaza.core.view.indicator.MagicIndicator;
import com.daltaza.unk.R;

import app.callback.TypeSectionClickListener;

/**
 * Description  : Butterknife
 */

public class TypeSectionActivity_ViewBinding implements Unbinder {

    public TypeSectionActivity target;
    /**
     * Kept so that unbind can detach the click listener; the activity field alone would already be
     * null by then.
     */
    public View backView;

    @UiThread
    public TypeSectionActivity_ViewBinding(TypeSectionActivity target, View source) {
        this.target = target;
        target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.type_title_bar, "field 'mTitleLayout'", LinearLayout.class);
        // The view is looked up once as a plain View so the same instance can be cast into mBack
        // and also receive the listener.
        View bview = Utils.findRequiredView(source, R.id.goods_back_tv, "field 'mBack' and method 'onClick'");
        target.mBack = Utils.castView(bview, R.id.goods_back_tv, "field 'mBack'", TextView.class);
        backView = bview;
        bview.setOnClickListener(new TypeSectionClickListener(this,target));
        target.mTitleImg = Utils.findRequiredViewAsType(source, R.id.type_img, "field 'mTitleImg'", ImageView.class);
        target.mTitleText = Utils.findRequiredViewAsType(source, R.id.type_title, "field 'mTitleText'", TextView.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.type_scroll, "field 'mScrollView'", ScrollView.class);
        target.mIndicator = Utils.findRequiredViewAsType(source, R.id.type_indicator, "field 'mIndicator'", MagicIndicator.class);
        target.mPager = Utils.findRequiredViewAsType(source, R.id.type_view_pager, "field 'mPager'", ViewPager.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        TypeSectionActivity target = this.target;
        // target doubles as the bound flag: null means unbind already ran.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The target is cleared first, so if a later step throws, the next call still reports
            // the bindings as cleared.
            this.target = null;
            target.mTitleLayout = null;
            target.mBack = null;
            target.mTitleImg = null;
            target.mTitleText = null;
            target.mScrollView = null;
            target.mIndicator = null;
            target.mPager = null;
            // Detaching the listener stops it from keeping this binding and the activity reachable
            // from the view.
            backView.setOnClickListener(null);
            backView = null;
        }
    }
}
