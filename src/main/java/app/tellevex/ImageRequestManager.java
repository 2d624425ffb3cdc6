/*
 * RequestManager subclass that makes every typed request start from an ImageRequestBuilder and
 * stores default options as ImageOptions, so chains from this manager keep the project's types.
 */
package app.tellevex;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class ImageRequestManager extends RequestManager {
    /**
     * The lifecycle lets Glide pause, resume and clear this manager's requests together with its
     * owner.
     */
    public ImageRequestManager(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * 请求基础图片资源
     */
    @NonNull
    @CheckResult
    @Override
    public ImageRequestBuilder<Bitmap> asBitmap() {
        // The cast holds because as(Class) below always constructs an ImageRequestBuilder.
        return (ImageRequestBuilder<Bitmap>) super.asBitmap();
    }

    /**
     * Goes through as(GifDrawable.class) and then adds Glide's GIF decode option.
     */
    @NonNull
    @CheckResult
    @Override
    public ImageRequestBuilder<GifDrawable> asGif() {
        return (ImageRequestBuilder<GifDrawable>) super.asGif();
    }

    /**
     * 返回一个builder给请求使用
     */
    @NonNull
    @CheckResult
    @Override
    public <ResourceType> ImageRequestBuilder<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // Each call makes a new builder that shares this manager's glide and context.
        return new ImageRequestBuilder<>(this.glide, this, resourceClass, this.context);
    }

    @Override
    protected void setRequestOptions(@NonNull RequestOptions requestOptions) {
        /**如果已是 ImageOptions 就直接使用 否则先包装成 ImageOptions**/
        super.setRequestOptions( requestOptions instanceof ImageOptions
                ? (ImageOptions) requestOptions : new ImageOptions().apply(requestOptions));
    }

}
