package app.tellevex;

import android.content.Context;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import d.b.a.c.b.r;
import d.b.a.c.d.a.j;
import d.b.a.c.h;
import d.b.a.c.l;
import d.b.a.g.a_2;
import d.b.a.g.f_2;
import app.glide.m;
import app.glide.o;

import java.util.ArrayList;

/**
 * Request builder whose overrides cast results back to ImageRequestBuilder so chained calls stay
 * on this type.
 */
public class ImageRequestBuilder<TranscodeType> extends m implements Cloneable {

    public ImageRequestBuilder(@NonNull d.b.a.e_2 glide, @NonNull o requestManager, @NonNull Class transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);

    }

    @Override
    @CheckResult
    public ImageRequestBuilder<TranscodeType> clone() {
        return (ImageRequestBuilder<TranscodeType>) super.clone();
    }


    /**
     * Listeners accumulate: each non-null call appends, and a null argument leaves the list
     * untouched.
     */
    @Override
    @CheckResult
    @NonNull
    public m a(@Nullable d.b.a.g.e_2 requestListener) {

        //把请求监听放在列表里
        if (requestListener != null) {
            // The list is created lazily on the first listener, so G stays null until one is
            // added.
            if (G == null) {
                G = new ArrayList<>();
            }
            G.add(requestListener);
        }
        return this;
    }
    @NonNull
    @CheckResult
    @Override
    public a_2 b(int width, int height) {
        return (ImageRequestBuilder)super.b(width, height);
    }

    @NonNull
    @CheckResult
    @Override
    public a_2 f() {
        return (ImageRequestBuilder)super.f();
    }
    @NonNull
    @CheckResult
    @Override
    public a_2 g() {
        return (ImageRequestBuilder)super.g();
    }

    @NonNull
    @CheckResult
    @Override
    public a_2 h() {
        return (ImageRequestBuilder)super.h();
    }
    @NonNull
    @CheckResult
    @Override
    public m a_6(@NonNull a_2 requestOptions) {
        return (ImageRequestBuilder)super.a_6(requestOptions);
    }

    @NonNull
    @CheckResult
    @Override
    public a_2 b(@DrawableRes int res) {
        return (ImageRequestBuilder)super.b(res);
    }
    @NonNull
    @CheckResult
    @Override
    public a_2 a(@NonNull a_2 requestOptions) {
        // Routes through a_6 instead of the superclass a(a_2), so both option-applying entry
        // points share one path.
        return (ImageRequestBuilder)super.a_6(requestOptions);
    }
    @NonNull
    @CheckResult
    @Override
    public a_2 b(boolean skip) {
        return (ImageRequestBuilder)super.b(skip);
    }
    @NonNull
    @CheckResult
    @Override
    public a_2 a(@NonNull Class decodeClass) {
        return (ImageRequestBuilder)super.a(decodeClass);
    }
    @NonNull
    @CheckResult
    @Override
    public a_2 a(@NonNull r strategy) {
        return (ImageRequestBuilder)super.a(strategy);
    }
    @NonNull
    @CheckResult
    @Override
    public a_2 a(@NonNull j strategy) {
        return (ImageRequestBuilder)super.a(strategy);
    }

    @Override
    @NonNull
    @CheckResult
    public m a(@DrawableRes @Nullable @RawRes Integer resourceId) {

        // Stores the resource id as the model and sets L, the same pair the other model setters
        // write.
        this.F = resourceId;
        this.L = true;

        // Unlike the Object and String setters, this one also applies options built from the
        // context in A.
        return this.a_6(f_2.b(d.b.a.h.a_2.a(this.A)));
    }
    @NonNull
    @CheckResult
    @Override
    public a_2 a(@DrawableRes int res) {
        return (ImageRequestBuilder)super.a(res);
    }

    @Override
    @NonNull
    @CheckResult
    public m a(@Nullable Object model) {
        // A null model is stored as is; only F and L change, and no options are applied.
        this.F = model;
        this.L = true;
        return this;
    }

    @Override
    @NonNull
    @CheckResult
    public m a(@Nullable String url) {
        this.F = url;

        this.L = true;
        return this;
    }
    @NonNull
    @CheckResult
    @Override
    public a_2 a(@NonNull d.b.a.j priority) {
        return (ImageRequestBuilder)super.a(priority);
    }

    //前面是我们的参数 option是key  value是值
    @NonNull
    @CheckResult
    @Override
    public a_2 a(@NonNull h option, @NonNull Object value) {
        return (ImageRequestBuilder)super.a(option, value);
    }
    @NonNull
    @CheckResult
    @Override
    public a_2 a(@NonNull d.b.a.c.f_2 signature) {
        return (ImageRequestBuilder)super.a(signature);
    }
    @NonNull
    @CheckResult
    @Override
    public a_2 a(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
        return (ImageRequestBuilder)super.a(sizeMultiplier);
    }
    @NonNull
    @CheckResult
    @Override
    public a_2 a(boolean skip) {
        return (ImageRequestBuilder)super.a(skip);
    }
    @NonNull
    @CheckResult
    @Override
    public a_2 a(@NonNull l transformation) {
        return (ImageRequestBuilder)super.a(transformation);
    }
}
