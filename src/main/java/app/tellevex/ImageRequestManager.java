package app.tellevex;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import d.b.a.d.i;
import d.b.a.g.f_2;
import app.glide.m;
import app.glide.o;

/**
 * Request manager that hands out ImageRequestBuilder instances instead of the base builder type.
 */
public class ImageRequestManager extends o {
    public ImageRequestManager(@NonNull d.b.a.e_2 glide, @NonNull i lifecycle, @NonNull d.b.a.d.o treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * 请求基础图片资源
     */
    @NonNull
    @CheckResult
    @Override
    public m b() {
        // The cast holds because a(Class) below always constructs an ImageRequestBuilder.
        return (ImageRequestBuilder) a(Bitmap.class).a_6(o.a);
    }

    @NonNull
    @CheckResult
    @Override
    public m c() {
        return (ImageRequestBuilder) a(GifDrawable.class).a_6(o.b);
    }

    /**
     * 返回一个builder给请求使用
     */
    @NonNull
    @CheckResult
    @Override
    public m a(@NonNull Class resourceClass) {
        // A new builder per call, sharing this manager's glide instance and context.
        return new ImageRequestBuilder<>(this.c, this, resourceClass, this.d_4);
    }

    @Override
    public void a(@NonNull f_2 requestOptions) {
        /**如果已是 ImageOptions 就直接使用 否则先包装成 ImageOptions**/
        super.a( requestOptions instanceof ImageOptions
                ? (ImageOptions) requestOptions : new ImageOptions().a(requestOptions));
    }

}
