/*
 * Glide RequestBuilder subclass that overrides setters and load methods only to call super and
 * cast, so chains started by ImageRequestManager.as stay typed as ImageRequestBuilder.
 * TranscodeType is the resource class the request finally yields, such as Bitmap or GifDrawable.
 * The casts hold because each call returns this builder or a clone of it, and cloning keeps the
 * runtime class.
 */
package app.tellevex;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

public class ImageRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    /**
     * Binds the request to the given manager; ImageRequestManager.as passes itself along with its
     * own glide and context.
     */
    public ImageRequestBuilder(@NonNull Glide glide, @NonNull RequestManager requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);

    }

    /**
     * The copy's options are cloned as well, so setters on one builder leave the other unchanged.
     */
    @Override
    @CheckResult
    public ImageRequestBuilder<TranscodeType> clone() {
        return (ImageRequestBuilder<TranscodeType>) super.clone();
    }


    /**
     * Adds to the listeners already set, whereas listener replaces them all.
     */
    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> addListener(@Nullable com.bumptech.glide.request.RequestListener<TranscodeType> requestListener) {

        //把请求监听放在列表里
        return (ImageRequestBuilder<TranscodeType>) super.addListener(requestListener);
    }
    /**
     * Fixes the decode target in pixels, so the load need not wait for a view to be measured.
     */
    @NonNull
    @CheckResult
    @Override
    public ImageRequestBuilder<TranscodeType> override(int width, int height) {
        return (ImageRequestBuilder<TranscodeType>)super.override(width, height);
    }

    /**
     * Like the other optional fit methods, this skips the transformation for resource types it
     * cannot handle.
     */
    @NonNull
    @CheckResult
    @Override
    public ImageRequestBuilder<TranscodeType> optionalCenterCrop() {
        return (ImageRequestBuilder<TranscodeType>)super.optionalCenterCrop();
    }
    @NonNull
    @CheckResult
    @Override
    public ImageRequestBuilder<TranscodeType> optionalCenterInside() {
        return (ImageRequestBuilder<TranscodeType>)super.optionalCenterInside();
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestBuilder<TranscodeType> optionalFitCenter() {
        return (ImageRequestBuilder<TranscodeType>)super.optionalFitCenter();
    }
    /**
     * Merges requestOptions into this builder's options; values set in requestOptions win where
     * both set one.
     */
    @NonNull
    @CheckResult
    @Override
    public ImageRequestBuilder<TranscodeType> apply(@NonNull BaseRequestOptions<?> requestOptions) {
        return (ImageRequestBuilder<TranscodeType>)super.apply(requestOptions);
    }

    /**
     * The drawable resource is shown while the load is running.
     */
    @NonNull
    @CheckResult
    @Override
    public ImageRequestBuilder<TranscodeType> placeholder(@DrawableRes int res) {
        return (ImageRequestBuilder<TranscodeType>)super.placeholder(res);
    }
    @NonNull
    @CheckResult
    @Override
    public ImageRequestBuilder<TranscodeType> skipMemoryCache(boolean skip) {
        return (ImageRequestBuilder<TranscodeType>)super.skipMemoryCache(skip);
    }
    /**
     * Sets the class Glide decodes into before transcoding to TranscodeType.
     */
    @NonNull
    @CheckResult
    @Override
    public ImageRequestBuilder<TranscodeType> decode(@NonNull Class<?> decodeClass) {
        return (ImageRequestBuilder<TranscodeType>)super.decode(decodeClass);
    }
    /**
     * Chooses whether source data, decoded data, both or neither are written to the disk cache.
     */
    @NonNull
    @CheckResult
    @Override
    public ImageRequestBuilder<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (ImageRequestBuilder<TranscodeType>)super.diskCacheStrategy(strategy);
    }
    /**
     * Sets how the source is scaled down while decoding to the target size.
     */
    @NonNull
    @CheckResult
    @Override
    public ImageRequestBuilder<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
        return (ImageRequestBuilder<TranscodeType>)super.downsample(strategy);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestBuilder<TranscodeType> load(@DrawableRes @Nullable @RawRes Integer resourceId) {

        // Unlike the Object and String setters, this one also applies options built from the
        // context.
        return (ImageRequestBuilder<TranscodeType>) super.load(resourceId);
    }
    /**
     * The drawable resource is shown if the load fails.
     */
    @NonNull
    @CheckResult
    @Override
    public ImageRequestBuilder<TranscodeType> error(@DrawableRes int res) {
        return (ImageRequestBuilder<TranscodeType>)super.error(res);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestBuilder<TranscodeType> load(@Nullable Object model) {
        // A null model is stored as is, and no options are applied.
        return (ImageRequestBuilder<TranscodeType>) super.load(model);
    }

    /**
     * The string is kept as the model, and Glide's model loaders resolve it, for example as a URL
     * or a file path.
     */
    @Override
    @NonNull
    @CheckResult
    public ImageRequestBuilder<TranscodeType> load(@Nullable String url) {
        return (ImageRequestBuilder<TranscodeType>) super.load(url);
    }
    /**
     * Orders this load against others waiting in the same Glide engine.
     */
    @NonNull
    @CheckResult
    @Override
    public ImageRequestBuilder<TranscodeType> priority(@NonNull com.bumptech.glide.Priority priority) {
        return (ImageRequestBuilder<TranscodeType>)super.priority(priority);
    }

    //前面是我们的参数 option是key  value是值
    @NonNull
    @CheckResult
    @Override
    public <Y> ImageRequestBuilder<TranscodeType> set(@NonNull Option<Y> option, @NonNull Y value) {
        return (ImageRequestBuilder<TranscodeType>)super.set(option, value);
    }
    /**
     * The key becomes part of the cache key, so changing the signature forces a fresh load of the
     * same model.
     */
    @NonNull
    @CheckResult
    @Override
    public ImageRequestBuilder<TranscodeType> signature(@NonNull com.bumptech.glide.load.Key signature) {
        return (ImageRequestBuilder<TranscodeType>)super.signature(signature);
    }
    /**
     * Outside 0 to 1 Glide throws IllegalArgumentException; 0.25 decodes at a quarter of the
     * target size.
     */
    @NonNull
    @CheckResult
    @Override
    public ImageRequestBuilder<TranscodeType> sizeMultiplier(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
        return (ImageRequestBuilder<TranscodeType>)super.sizeMultiplier(sizeMultiplier);
    }
    /**
     * Passing true makes the load fail on a cache miss rather than fetch the source.
     */
    @NonNull
    @CheckResult
    @Override
    public ImageRequestBuilder<TranscodeType> onlyRetrieveFromCache(boolean skip) {
        return (ImageRequestBuilder<TranscodeType>)super.onlyRetrieveFromCache(skip);
    }
    /**
     * Applies transformation to each bitmap this load decodes.
     */
    @NonNull
    @CheckResult
    @Override
    public ImageRequestBuilder<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
        return (ImageRequestBuilder<TranscodeType>)super.transform(transformation);
    }
}
