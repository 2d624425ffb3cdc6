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

public class TypeActivity_ViewBinding implements Unbinder {
    public TypeActivity target;
    public View backView;
    public View moveTopView;

    @UiThread
    public TypeActivity_ViewBinding(TypeActivity target, View source) {
        this.target = target;
        target.mTitleLayout = Utils.findRequiredViewAsType(source, 2131230781, "field 'mTitleLayout'", LinearLayout.class);
        // The same view id supplies both the mBack field and its click handler.
        View view = Utils.findRequiredView(source, 2131230774, "field 'mBack' and method 'onClick'");
        target.mBack = Utils.castView(view, 2131230774, "field 'mBack'", TextView.class);
        this.backView = view;
        view.setOnClickListener(new TypeBackClickListener(this, target));
        target.mTitleImg = Utils.findRequiredViewAsType(source, 2131230780, "field 'mTitleImg'", ImageView.class);
        target.mTitleText = Utils.findRequiredViewAsType(source, 2131230782, "field 'mTitleText'", TextView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, 2131230778, "field 'mRefreshLayout'", EasyRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, 2131230777, "field 'mRecyclerView'", RecyclerView.class);
        View view2 = Utils.findRequiredView(source, 2131230776, "field 'moveTop' and method 'onClick'");
        target.moveTop = Utils.castView(view2, 2131230776, "field 'moveTop'", FrameLayout.class);
        this.moveTopView = view2;
        view2.setOnClickListener(new TypeMoveTopClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        TypeActivity target = this.target;
        // Calling unbind a second time throws, so each binding can be released only once.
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
        // Listeners are detached so the views no longer reference the activity after unbinding.
        this.backView.setOnClickListener(null);
        this.backView = null;
        this.moveTopView.setOnClickListener(null);
        this.moveTopView = null;
    }
}
