/*
 * Wires the banner list screen's views into the activity's fields and attaches click listeners to
 * the back and move-top views. The constructor looks up each view by id in the source view and
 * casts it to the field's type. It keeps the two clickable views so that unbind can detach their
 * listeners after clearing every field. A second unbind throws, because the first call sets target
 * to null.
 */
package com.daltaza.unk.main.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaza.core.view.recycler.EasyRefreshLayout;
import com.daltaza.unk.R;

import app.callback.BannerListMoveTopClickListener;
import app.callback.BannerListBackClickListener;

/**
 * Binds the banner list screen (the activity_type layout): back goes through
 * BannerListBackClickListener, move-top through BannerListMoveTopClickListener.
 */
public class BannerListActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. It becomes null after unbind, which is how a repeated
     * unbind is detected.
     */
    public BannerListActivity target;
    public View backView;
    public View moveTopView;

    @UiThread
    public BannerListActivity_ViewBinding(BannerListActivity target, View source) {
        this.target = target;
        target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.type_title_bar, "field 'mTitleLayout'", LinearLayout.class);
        // This view is both the mBack field and a click source, so it is looked up once, cast
        // afterwards and kept in backView for unbind.
        View view = Utils.findRequiredView(source, R.id.goods_back_tv, "field 'mBack' and method 'onClick'");
        target.mBack = Utils.castView(view, R.id.goods_back_tv, "field 'mBack'", TextView.class);
        backView = view;
        view.setOnClickListener(new BannerListBackClickListener(this, target));
        target.mTitleImg = Utils.findRequiredViewAsType(source, R.id.type_img, "field 'mTitleImg'", ImageView.class);
        target.mTitleText = Utils.findRequiredViewAsType(source, R.id.type_title, "field 'mTitleText'", TextView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.type_refresh_layout, "field 'mRefreshLayout'", EasyRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.type_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.type_move_top, "field 'moveTop' and method 'onClick'");
        target.moveTop = Utils.castView(view, R.id.type_move_top, "field 'moveTop'", FrameLayout.class);
        moveTopView = view;
        view.setOnClickListener(new BannerListMoveTopClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        BannerListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mTitleLayout = null;
        target.mBack = null;
        target.mTitleImg = null;
        target.mTitleText = null;
        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.moveTop = null;
        // Listeners are removed so the views stop referencing the listener objects, which were
        // built with this binding and the target.
        backView.setOnClickListener(null);
        backView = null;
        moveTopView.setOnClickListener(null);
        moveTopView = null;
    }
}
