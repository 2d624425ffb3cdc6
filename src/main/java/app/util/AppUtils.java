package app.util;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import com.daltaza.core.CoreApplication;
import com.zhy.http.okhttp.OkHttpUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import okhttp3.HttpUrl;
import io.reactivex.android.schedulers.AndroidSchedulers;

import app.image.ImageLoader;

/**
 * App-wide utilities.
 */
public final class AppUtils {
    /**
     * Only static helpers; the class is never instantiated.
     */
    private AppUtils() {
    }

    /**
     * Counts down from {@code seconds} to 1, one value a second, delivered on the main thread.
     */
    public static Observable<Long> countdown(int seconds) {
        // interval emits 0, 1, 2, … and take(seconds) stops after that many ticks. seconds - tick
        // turns them into seconds down to 1; for example, 3 gives 3, 2, 1, the first a second
        // after subscribing. With 0 it completes without a value.
        return Observable.interval(1, TimeUnit.SECONDS).take(seconds)
                .map(tick -> seconds - tick)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The countdown above, reporting each tick and the end to the callback.
     */
    public static Observable<Long> countdown(int seconds, CountdownCallback callback) {
        // Both hooks run after observeOn, so they run on the main thread. Nothing starts until the
        // result is subscribed.
        return countdown(seconds).doOnNext(callback::onNext).doOnComplete(callback::onComplete);
    }

    public static int getAppIconSize(Context context) {
        return ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getLauncherLargeIconSize();
    }

    public static void showToast(String message) {
        // Uses the application context, so no activity is needed, but CoreApplication.onCreate
        // must have run first.
        Toast.makeText(CoreApplication.context, message, Toast.LENGTH_SHORT).show();
    }

    /** Now, in the given SimpleDateFormat pattern. */
    public static String formatNow(String pattern) {
        // SimpleDateFormat is not thread-safe, so a new one is made on every call instead of being
        // shared.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }

    /** Opens a link in the Taobao app (or whatever handles it). */
    public static void openTaobao(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // NEW_TASK lets a non-activity context start the activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Throws ActivityNotFoundException when nothing handles the link.
        context.startActivity(intent);
    }

    /** Opens the shopping guide page in the given web page activity. */
    public static void openGuide(Context context, Class<?> h5Activity) {
        Intent intent = new Intent(context, h5Activity);
        intent.putExtra("title", "省钱攻略");
        // HttpUrl.get throws on a malformed URL. The link is passed through OkHttpUtils.rewrite
        // before it is put in the intent.
        intent.putExtra("link", OkHttpUtils.rewrite(HttpUrl.get(ImageLoader.URL_GUIDE)).toString());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** A random int from min to max, both included. */
    public static int randomInRange(int min, int max) {
        // max - min + 1 is the number of values: 3..5 gives nextInt(3), so 3, 4 or 5. If max <
        // min, or the span overflows int, the bound is not positive and nextInt throws.
        return min + new Random().nextInt(max - min + 1);
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Looks up the platform dimension by name and returns 0 when that resource is missing.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static String buildShareText(String name, String link, float price, float finalPrice) {
        return name + "\n【原价】" + ImageLoader.formatPrice(price) + "元\n【券后价】" + ImageLoader.formatPrice(finalPrice)
                + "元\n【下单链接】" + link;
    }

    /**
     * Only presence matters, so the flags are 0. A package that is not installed gives
     * NameNotFoundException, which is reported as false.
     */
    public static boolean isAppInstalled(Context context, String pkg) {
        try {
            context.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** The promotion relation id sent as "rid". */
    public static String getRid() {
        return "0";
    }

    /** The distribution channel sent as "cid". */
    public static String getCid() {
        return "official";
    }

    /** The device id; falls back to ANDROID_ID where the IMEI is not readable. */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImei(Context context) {
        try {
            // Any exception here, or a null id, falls through to ANDROID_ID.
            String imei = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
            if (imei != null) return imei;
        } catch (Exception e) {
            // Not readable without READ_PHONE_STATE, and never on Android 10+.
        }
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Never null: an unavailable ANDROID_ID gives an empty string.
        return id == null ? "" : id;
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImsi(Context context) {
        try {
            String imsi = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSubscriberId();
            // Empty rather than null, both when no id comes back and on any exception.
            return imsi == null ? "" : imsi;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getUserToken() {
        return "";
    }

    public static String generateUuid() {
        // A random version-4 UUID in its 36-character text form.
        return UUID.randomUUID().toString();
    }
}
