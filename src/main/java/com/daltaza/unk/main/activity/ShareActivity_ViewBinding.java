/*
 * Connects ShareActivity's image and back-button fields to their views in the layout and clears
 * them again on unbind. The back view is also kept in this binding so unbind can remove the click
 * listener installed on it.
 */
package com.daltaza.unk.main.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import app.callback.ShareClickListener;
import com.daltaza.unk.R;

public class ShareActivity_ViewBinding implements Unbinder {
    public ShareActivity target;
    public View backView;

    @UiThread
    public ShareActivity_ViewBinding(ShareActivity target, View source) {
        this.target = target;
        target.img = Utils.findRequiredViewAsType(source, R.id.share_img, "field 'img'", ImageView.class);
        // Both lookups are required, so a layout without either id fails here rather than leaving
        // a null field.
        View view = Utils.findRequiredView(source, R.id.share_back, "field 'back' and method 'onClick'");
        target.back = Utils.castView(view, R.id.share_back, "field 'back'", ImageView.class);
        this.backView = view;
        view.setOnClickListener(new ShareClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        ShareActivity target = this.target;
        // A second unbind throws because the first one already set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.img = null;
        target.back = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
    }
}
