/*
 * Glide target for the splash image. A loaded bitmap is shown in the activity's img view and then
 * triggers the data request. A failed load calls triggerGoHome instead, so the splash flow moves
 * on either way.
 */
package app.callback;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltaza.unk.main.activity.SplashActivity;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;

public class SplashImageTarget extends BitmapImageViewTarget {
    public final SplashActivity activity;

    public SplashImageTarget(SplashActivity activity, ImageView imageView) {
        super(imageView);
        this.activity = activity;
    }


    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        SplashActivity.triggerGoHome(activity);
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        // The bitmap is set on activity.img rather than through the view passed to the
        // constructor.
        this.activity.img.setImageBitmap(resource);
        SplashActivity.triggerRequestData(activity);
    }
}
