package app.tellevex;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

import d.b.a.c.b.r;
import d.b.a.c.d.a.g_2;
import d.b.a.c.d.a.h;
import d.b.a.c.d.a.j;
import d.b.a.c.l;
import d.b.a.g.a_2;
import d.b.a.g.f_2;

/**
 * Options subclass whose fluent methods narrow the returned type to ImageOptions, so chained calls
 * keep this type.
 */
public final class ImageOptions extends f_2 implements Cloneable {

    @NonNull
    @Override
    public a_2 a() {
        // Auto-locking is refused only when the object is already locked and was not locked by an
        // earlier auto-lock call; clone first to get an unlocked copy.
        if (t && !v) {
            throw new IllegalStateException("You cannot auto lock an already locked options object, try clone() first");
        }

        // Records that the lock came from this call, so a later call to this method passes the
        // check above instead of throwing.
        v = true;
        return e();
    }

    @NonNull
    @CheckResult
    @Override
    public a_2 b() {
        // Pairs the j.b strategy with a g_2 transformation through the two-argument form.
        return (ImageOptions) b(j.b, new g_2());
    }

    @NonNull
    @CheckResult
    @Override
    public a_2 c() {
        // Passes true as the third argument, which the two-argument form used by b() does not do.
        return (ImageOptions) a(j.c, new h(), true);
    }

    @CheckResult
    @Override
    public a_2 clone() {
        // The cast holds because the superclass clone returns an object of the runtime class.
        return (ImageOptions) super.clone();
    }

    @NonNull
    @Override
    public a_2 e() {
        // Sets the locked flag first, then calls i() before returning this same instance.
        t = true;
        i();
        return this;
    }

    @NonNull
    @CheckResult
    @Override
    public a_2 f() {
        return (ImageOptions) super.f();
    }
    @NonNull
    @CheckResult
    @Override
    public a_2 g() {
        return (ImageOptions) super.g();
    }

    @NonNull
    @CheckResult
    @Override
    public a_2 h() {
        return (ImageOptions) super.h();
    }

    @NonNull
    @CheckResult
    @Override
    public a_2 a(@NonNull Class decodeClass) {
        return (ImageOptions) super.a(decodeClass);
    }

    @NonNull
    @CheckResult
    @Override
    public a_2 b(int width, int height) {
        return (ImageOptions) super.b(width, height);
    }

    @NonNull
    @CheckResult
    @Override
    public a_2 a(@NonNull r strategy) {
        return (ImageOptions) super.a(strategy);
    }
    @NonNull
    @CheckResult
    @Override
    public a_2 b(@DrawableRes int res) {
        return (ImageOptions) super.b(res);
    }

    @NonNull
    @CheckResult
    @Override
    public a_2 a(@NonNull j strategy) {
        return (ImageOptions) super.a(strategy);
    }

    @NonNull
    @CheckResult
    @Override
    public a_2 b(boolean skip) {
        return (ImageOptions) super.b(skip);
    }
    @NonNull
    @CheckResult
    @Override
    public a_2 a(@DrawableRes int res) {
        return (ImageOptions) super.a(res);
    }

    @NonNull
    @CheckResult
    @Override
    public a_2 a(@NonNull d.b.a.j priority) {
        return (ImageOptions) super.a(priority);
    }

    @NonNull
    @CheckResult
    @Override
    public a_2 a(@NonNull d.b.a.c.h option, @NonNull Object value) {
        return (ImageOptions) super.a(option, value);
    }
    @NonNull
    @CheckResult
    @Override
    public a_2 a(@NonNull d.b.a.c.f_2 key) {
        return (ImageOptions) super.a(key);
    }
    @NonNull
    @CheckResult
    @Override
    public a_2 a(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
        return (ImageOptions) super.a(sizeMultiplier);
    }

    @NonNull
    @CheckResult
    @Override
    public a_2 a(boolean skip) {
        return (ImageOptions) super.a(skip);
    }

    @NonNull
    @CheckResult
    @Override
    public a_2 a(@NonNull l transformation) {
        return (ImageOptions) super.a(transformation);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions a(@NonNull a_2<?> arg) {
        return (ImageOptions) super.a(arg);
    }
}
