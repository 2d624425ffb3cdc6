/*
 * Subclass of Glide's RequestOptions whose overrides only call super and cast, so chained calls
 * keep the static type ImageOptions. The casts hold because each Glide setter returns this
 * instance or a clone of it, and cloning keeps the runtime class.
 * ImageRequestManager.setRequestOptions wraps any plain RequestOptions into this type, so the
 * default options its builders start from are ImageOptions.
 */
package app.tellevex;

import android.graphics.Bitmap;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class ImageOptions extends RequestOptions implements Cloneable {

    /**
     * Locks these options so that any later setter works on a clone instead of changing this
     * instance.
     */
    @NonNull
    @Override
    public ImageOptions autoClone() {
        return (ImageOptions) super.autoClone();
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions centerCrop() {
        return (ImageOptions) super.centerCrop();
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions centerInside() {
        return (ImageOptions) super.centerInside();
    }

    /**
     * The copy is made through Object.clone, so it is an ImageOptions as well.
     */
    @CheckResult
    @Override
    public ImageOptions clone() {
        return (ImageOptions) super.clone();
    }

    /**
     * Once locked, a setter on these options throws IllegalStateException unless autoClone was
     * used.
     */
    @NonNull
    @Override
    public ImageOptions lock() {
        return (ImageOptions) super.lock();
    }

    /**
     * The optional variants skip resource types the transformation cannot handle instead of
     * failing the load.
     */
    @NonNull
    @CheckResult
    @Override
    public ImageOptions optionalCenterCrop() {
        return (ImageOptions) super.optionalCenterCrop();
    }
    @NonNull
    @CheckResult
    @Override
    public ImageOptions optionalCenterInside() {
        return (ImageOptions) super.optionalCenterInside();
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions optionalFitCenter() {
        return (ImageOptions) super.optionalFitCenter();
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions decode(@NonNull Class<?> decodeClass) {
        return (ImageOptions) super.decode(decodeClass);
    }

    /**
     * Width and height are target pixels that Glide decodes to instead of waiting for a view's
     * size.
     */
    @NonNull
    @CheckResult
    @Override
    public ImageOptions override(int width, int height) {
        return (ImageOptions) super.override(width, height);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (ImageOptions) super.diskCacheStrategy(strategy);
    }
    @NonNull
    @CheckResult
    @Override
    public ImageOptions placeholder(@DrawableRes int res) {
        return (ImageOptions) super.placeholder(res);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions downsample(@NonNull DownsampleStrategy strategy) {
        return (ImageOptions) super.downsample(strategy);
    }

    /**
     * Passing true keeps the decoded image out of the memory cache; the disk cache is governed
     * separately by diskCacheStrategy.
     */
    @NonNull
    @CheckResult
    @Override
    public ImageOptions skipMemoryCache(boolean skip) {
        return (ImageOptions) super.skipMemoryCache(skip);
    }
    @NonNull
    @CheckResult
    @Override
    public ImageOptions error(@DrawableRes int res) {
        return (ImageOptions) super.error(res);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions priority(@NonNull com.bumptech.glide.Priority priority) {
        return (ImageOptions) super.priority(priority);
    }

    /**
     * Stores value under option, replacing any value already set for that key.
     */
    @NonNull
    @CheckResult
    @Override
    public <Y> ImageOptions set(@NonNull com.bumptech.glide.load.Option<Y> option, @NonNull Y value) {
        return (ImageOptions) super.set(option, value);
    }
    @NonNull
    @CheckResult
    @Override
    public ImageOptions signature(@NonNull com.bumptech.glide.load.Key key) {
        return (ImageOptions) super.signature(key);
    }
    /**
     * Glide rejects a multiplier outside 0 to 1 with IllegalArgumentException; 0.5 loads at half
     * the target size.
     */
    @NonNull
    @CheckResult
    @Override
    public ImageOptions sizeMultiplier(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
        return (ImageOptions) super.sizeMultiplier(sizeMultiplier);
    }

    /**
     * With true, a load that misses every cache fails instead of fetching the source.
     */
    @NonNull
    @CheckResult
    @Override
    public ImageOptions onlyRetrieveFromCache(boolean skip) {
        return (ImageOptions) super.onlyRetrieveFromCache(skip);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions transform(@NonNull Transformation<Bitmap> transformation) {
        return (ImageOptions) super.transform(transformation);
    }

    /**
     * Copies the values set in requestOptions onto these, overwriting any that both have set.
     */
    @NonNull
    @CheckResult
    @Override
    public ImageOptions apply(@NonNull BaseRequestOptions<?> requestOptions) {
        return (ImageOptions) super.apply(requestOptions);
    }
}
