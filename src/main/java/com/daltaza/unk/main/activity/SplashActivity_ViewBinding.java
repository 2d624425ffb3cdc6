/*
 * Binds SplashActivity's img field to the splash_img view and clears it on unbind.
 */
package com.daltaza.unk.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.daltaza.unk.R;

public class SplashActivity_ViewBinding implements Unbinder {
    public SplashActivity target;

    @UiThread
    public SplashActivity_ViewBinding(SplashActivity target, View source) {
        this.target = target;
        target.img = Utils.findRequiredViewAsType(source, R.id.splash_img, "field 'img'", ImageView.class);
        // This lookup is required as well, so the layout must contain the splash_text TextView or
        // the binding fails.
        TextView textView = Utils.findRequiredViewAsType(source, R.id.splash_text, "field 'mTextView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SplashActivity target = this.target;
        // Unbinding twice throws, since the first call nulls target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.img = null;
    }
}
