/*
 * Wires TypeActivity's title bar, back label, title image and text, refresh layout, grid and
 * move-top button to their layout ids. It also installs click listeners on the back label and the
 * move-top button, keeping both clickable views so unbind can detach their listeners; unbind then
 * nulls every bound field. Each lookup is required, so a layout missing any of these ids fails
 * when the binding is built.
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

import app.callback.TypeMoveTopClickListener;
import app.callback.TypeBackClickListener;
import com.daltaza.unk.R;

public class TypeActivity_ViewBinding implements Unbinder {
    public TypeActivity target;
    public View backView;
    public View moveTopView;

    @UiThread
    public TypeActivity_ViewBinding(TypeActivity target, View source) {
        this.target = target;
        target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.type_title_bar, "field 'mTitleLayout'", LinearLayout.class);
        // The shared view variable first holds the back label and is then reused for the move-top
        // button; each is stored in its own field before the reuse.
        View view = Utils.findRequiredView(source, R.id.goods_back_tv, "field 'mBack' and method 'onClick'");
        target.mBack = Utils.castView(view, R.id.goods_back_tv, "field 'mBack'", TextView.class);
        this.backView = view;
        view.setOnClickListener(new TypeBackClickListener(this, target));
        target.mTitleImg = Utils.findRequiredViewAsType(source, R.id.type_img, "field 'mTitleImg'", ImageView.class);
        target.mTitleText = Utils.findRequiredViewAsType(source, R.id.type_title, "field 'mTitleText'", TextView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.type_refresh_layout, "field 'mRefreshLayout'", EasyRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.type_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.type_move_top, "field 'moveTop' and method 'onClick'");
        target.moveTop = Utils.castView(view, R.id.type_move_top, "field 'moveTop'", FrameLayout.class);
        this.moveTopView = view;
        view.setOnClickListener(new TypeMoveTopClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        TypeActivity target = this.target;
        // A second unbind throws because the first one already set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mTitleLayout = null;
        target.mBack = null;
        target.mTitleImg = null;
        target.mTitleText = null;
        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.moveTop = null;
        // Listeners are removed through the kept views rather than through target, since target's
        // fields were already nulled above.
        this.backView.setOnClickListener(null);
        this.backView = null;
        this.moveTopView.setOnClickListener(null);
        this.moveTopView = null;
    }
}
