/*
 * Static entry point shared by the app's screens: it builds form POST requests to the backend
 * routes declared at the top and passes each reply to the caller's callback, formats prices with
 * BigDecimal, loads pictures through Glide with optional rounded corners or a fixed size, writes
 * key/value preferences, styles the status bar, copies to the clipboard and checks connectivity.
 * Stat events all funnel through one private method that posts a dotted code and a value with a
 * SilentCallback. Nothing is kept between calls; each request builds a fresh builder.
 */
package app.image;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.daltaza.core.CoreApplication;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.Callback;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

import app.net.HttpCallback;
import app.net.SilentCallback;
import app.transform.RoundedCornersTransformation;
import app.util.AppUtils;

/**
 * The app's helper for backend requests, prices, images, preferences, the status bar, the
 * clipboard and stats.
 */
public final class ImageLoader {
    // Backend routes. The first four hosts' paths also appear written out at their callers.
    public static final String SHOP = "https://shop.example";
    /**
     * Every route below is SHOP or MALL with a path appended, so changing a host moves all of its
     * routes together.
     */
    public static final String MALL = "https://mall.shop.example";
    public static final String URL_SEARCH = SHOP + "/api/v2/helps/search";
    public static final String URL_DETAIL = SHOP + "/api/v2/helps/detail";
    public static final String URL_CONVERT = SHOP + "/api/v2/helps/convert";
    public static final String URL_GUIDE = SHOP + "/h5/guide.html";
    public static final String URL_SEARCH_TAG = MALL + "/store/api/v1/shops/searchTag";
    public static final String URL_BANNERS2 = MALL + "/store/api/v1/activitys/banners2";
    public static final String URL_SPLASH_BANNERS = MALL + "/store/api/v1/activitys/banners";
    public static final String URL_SECTIONS = MALL + "/store/api/v1/activitys/sections";
    public static final String URL_TYPES = MALL + "/store/api/v1/shops/types";
    public static final String URL_WARES = MALL + "/store/api/v1/shops/list";
    public static final String URL_MATERIELS = MALL + "/store/api/v1/materiels";
    public static final String URL_PUSH = MALL + "/app/api/v1/push/shops";
    public static final String URL_REPORT_ERROR = MALL + "/app/api/v1/report/error";
    public static final String URL_ACTIVE = MALL + "/app/api/v1/users/active";
    public static final String URL_VERSION = MALL + "/app/api/v1/versions/check";
    public static final String URL_SEND_CODE = MALL + "/app/api/v1/users/code";
    public static final String URL_LOGIN = MALL + "/app/api/v1/users/login";
    public static final String URL_BLIST = MALL + "/app/api/v1/salers/blist";
    public static final String URL_STATS = MALL + "/app/api/v1/stats/event";

    /**
     * Never instantiated; every member is static.
     */
    private ImageLoader() {
    }

    // ------------------------------------------------------------------ requests

    /** Categories ([AssortBean]). */
    public static void loadShopTypes(Callback callback) {
        // Posts with no form fields; the reply goes straight to the callback given.
        new PostFormBuilder().url(URL_TYPES).build().execute(callback);
    }

    /** Splash ad banners ([BannerBean]). */
    public static void fetchBanners(HttpCallback callback) {
        new PostFormBuilder().url(URL_SPLASH_BANNERS).build().execute(callback);
    }

    /** The home section grid ([BannerBean]). */
    public static void loadHomeData(HttpCallback callback) {
        new PostFormBuilder().url(URL_SECTIONS).build().execute(callback);
    }

    /**
     * Wares of a category: 14 hot, 15 the section {@code subKey}, else an AssortBean key with a
     * sub-category key or -1. sortField 0 default, 1 sales, 2 price, 3 coupon; sortOrder 0
     * descending, 1 ascending.
     */
    public static void loadWares(int categoryKey, int subKey, int sortField, int sortOrder, int page, int size, HttpCallback callback) {
        // Each int is sent as its decimal text through string concatenation, e.g. categoryKey 14
        // becomes the field cat=14.
        new PostFormBuilder().url(URL_WARES).addParams("cat", "" + categoryKey).addParams("sub", "" + subKey)
                .addParams("sortField", "" + sortField).addParams("sortOrder", "" + sortOrder)
                .addParams("pageNum", "" + page).addParams("pageSize", "" + size).build().execute(callback);
    }

    /** A whole category, unsorted. */
    public static void fetchWares(int categoryKey, HttpCallback callback) {
        // Fixed to sub -1, default sort, descending, page 1 with size 500, so a category with more
        // than 500 wares returns only the first 500.
        loadWares(categoryKey, -1, 0, 0, 1, 500, callback);
    }

    public static void requestMateriels(String materielId, int page, int size, HttpCallback callback) {
        // materielId is sent as given; page and size as decimal text.
        new PostFormBuilder().url(URL_MATERIELS).addParams("materielId", materielId)
                .addParams("pageNum", "" + page).addParams("pageSize", "" + size).build().execute(callback);
    }

    /** full: seller and images; otherwise the item_detail images. The callback is a DetailCallback. */
    public static void requestDetail(String sid, int mtype, boolean full, Callback callback) {
        // full is sent as the text true or false.
        new PostFormBuilder().url(URL_DETAIL).addParams("sid", sid).addParams("mtype", "" + mtype)
                .addParams("full", "" + full).build().execute(callback);
    }

    /** The coupon link of a ware; the callback is a ConvertCallback. */
    public static void requestCouponLink(String sid, Callback callback) {
        new PostFormBuilder().url(URL_CONVERT).addParams("sid", sid).build().execute(callback);
    }

    /** Sends the callback's params (curl, code, msg, coper) with its sid. */
    public static void reportParseError(app.callback.ErrorReportCallback callback) {
        // sid goes first, then every key of the callback's params with its value read through
        // getString; this is the same params object the callback later merges the reply into and
        // stores.
        PostFormBuilder builder = new PostFormBuilder().url(URL_REPORT_ERROR).addParams("sid", callback.sid);
        for (String key : callback.params.keySet()) {
            builder.addParams(key, callback.params.getString(key));
        }
        // Passing the report callback itself is what ties the reply back to these params and this
        // sid.
        builder.build().execute(callback);
    }

    /** The daily activation record of this device (the reply body is not read). */
    public static void sendActivation(Context context, HttpCallback callback) {
        // Sends the device ids from AppUtils, the fixed vscode 1004, today's date formatted as
        // yyyy-MM-dd by AppUtils.formatNow, and a token field.
        new PostFormBuilder().url(URL_ACTIVE).addParams("cid", AppUtils.getCid()).addParams("imei", AppUtils.getImei(context))
                .addParams("vscode", "1004").addParams("date", AppUtils.formatNow("yyyy-MM-dd")).addParams("token", "")
                .build().execute(callback);
    }

    /** The newest version (Version); its src names the package only when it is newer than 1004. */
    public static void checkVersion(HttpCallback callback) {
        // vscode is the same literal as in sendActivation and getEventParams; raising it in one
        // place and not the others makes the requests disagree.
        new PostFormBuilder().url(URL_VERSION).addParams("vscode", "1004").build().execute(callback);
    }

    // ------------------------------------------------------------------ prices

    /** Two decimals at most, trailing zeros dropped: 9.90 → "9.9", 10.0 → "10". */
    public static String formatPrice(float price) {
        // Float.toString gives the shortest decimal text, so 3.145f rounds HALF_UP to 3.15 instead
        // of following the float's binary expansion; toPlainString keeps 100f as 100 rather than
        // 1E+2 after the zeros are stripped.
        return new BigDecimal(Float.toString(price)).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    public static float priceAfterCoupon(float price, float coupon) {
        // Subtracts in decimal to avoid float drift, e.g. 9.9 minus 3.3 gives 6.6; a coupon larger
        // than the price yields a negative value, as nothing clamps it.
        return new BigDecimal(Float.toString(price)).subtract(new BigDecimal(Float.toString(coupon))).floatValue();
    }

    // ------------------------------------------------------------------ images

    public static void loadImage(Context context, String url, ImageView view) {
        // Glide.with(context) ties the request to that context's lifecycle.
        Glide.with(context).load(url).into(view);
    }

    public static void loadImage(Context context, int resId, float radius, ImageView view) {
        // Rounds all corners of a drawable resource by the float radius.
        Glide.with(context).load(resId).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(context, radius))).into(view);
    }

    public static void loadImage(Context context, int resId, int radius, boolean topLeft, boolean topRight, boolean bottomLeft, boolean bottomRight, ImageView view) {
        // Int radius, with each of the four corners rounded only when its flag is true.
        Glide.with(context).load(resId).apply(RequestOptions.bitmapTransform(
                new RoundedCornersTransformation(context, radius, topLeft, topRight, bottomLeft, bottomRight))).into(view);
    }

    /** Rounds the chosen corners by 10 px. */
    public static void loadCornerImage(Context context, String url, boolean topLeft, boolean topRight, boolean bottomLeft, boolean bottomRight, ImageView view) {
        Glide.with(context).load(url).apply(RequestOptions.bitmapTransform(
                new RoundedCornersTransformation(context, 10, topLeft, topRight, bottomLeft, bottomRight))).into(view);
    }

    public static void loadRoundImage(Context context, int radius, String url, ImageView view) {
        Glide.with(context).load(url).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(context, radius))).into(view);
    }

    public static void loadSizedImage(Context context, String url, int width, int height, ImageView view) {
        // override resizes the decoded picture to width by height pixels before it is shown.
        Glide.with(context).load(url).apply(new RequestOptions().override(width, height)).into(view);
    }

    public static void loadSizedImage(Context context, int size, String url, ImageView view) {
        loadSizedImage(context, url, size, size, view);
    }

    // ------------------------------------------------------------------ preferences

    private static SharedPreferences preferences(Context context) {
        // One private file per app, named after the package, shared by every preference method
        // here.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static void putPreference(Context context, String key, Object value) {
        SharedPreferences.Editor editor = preferences(context).edit();
        // Dispatch by runtime type; any other type, Double included, is stored as its string form,
        // and null becomes the text null through String.valueOf.
        if (value instanceof Long) editor.putLong(key, (Long) value);
        else if (value instanceof Integer) editor.putInt(key, (Integer) value);
        else if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else if (value instanceof Float) editor.putFloat(key, (Float) value);
        else editor.putString(key, String.valueOf(value));
        // apply returns at once and writes the file in the background; a read right after sees the
        // new value in memory.
        editor.apply();
    }

    public static void saveString(String key, String value) {
        // Uses the application context from CoreApplication, so callers without a Context, like
        // the report callback, can store text.
        putPreference(CoreApplication.context, key, value);
    }

    // ------------------------------------------------------------------ status bar, clipboard, device

    /** Colours the status bar; dark = dark icons. */
    public static void setStatusBarColor(Activity activity, int colorRes, boolean dark) {
        Window window = activity.getWindow();
        // The flag is needed for setStatusBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(activity, colorRes));
        // Replaces all system UI flags, so the layout flags set by setStatusBarMode are cleared
        // here.
        window.getDecorView().setSystemUiVisibility(dark ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : 0);
    }

    /** A transparent status bar over the content; dark = dark icons. */
    public static void setStatusBarMode(Activity activity, boolean dark) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        // Content is laid out under the status bar; LAYOUT_STABLE keeps the insets steady when
        // bars change.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | (dark ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : 0));
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label is the fixed text text; copying replaces whatever the clipboard held.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network yields false rather than an exception.
        return info != null && info.isConnected();
    }

    /** The SIM operator code ("" without a SIM). */
    public static String getOperatorId(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // getSimOperator is called twice; a null from either the manager or the operator gives an
        // empty string.
        return manager == null || manager.getSimOperator() == null ? "" : manager.getSimOperator();
    }

    /** Request signature: MD5 of the four fields, as hex. */
    public static String buildToken(String keyword, String rid, String sort, String date) {
        try {
            // Fields are joined with no separator, so only their concatenation counts: keyword ab
            // with rid c hashes like a with bc; a null field is hashed as the text null.
            byte[] digest = MessageDigest.getInstance("MD5").digest((keyword + rid + sort + date).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            // Each byte becomes two lowercase hex digits, so the 16-byte MD5 digest yields 32
            // characters, with byte -1 written as ff.
            for (byte b : digest) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    // ------------------------------------------------------------------ stats (sent silently)

    private static void postStat(String code, String value) {
        // Every stat request goes through here with a SilentCallback, so stat callers pass no
        // callback of their own.
        new PostFormBuilder().url(URL_STATS).addParams("code", code).addParams("value", value).build().execute(new SilentCallback());
    }

    /** Event parameters for analytics; the caller adds its own. */
    public static Map<String, String> getEventParams(Context context) {
        // A new map each call, so callers may add their own keys without affecting later calls.
        Map<String, String> params = new HashMap<>();
        params.put("cid", AppUtils.getCid());
        params.put("imei", AppUtils.getImei(context));
        params.put("vscode", "1004");
        return params;
    }

    public static void reportEvent(String code, String value) {
        // The code is posted as given, with no prefix.
        postStat(code, value);
    }

    public static void reportEvent(int code, String value) {
        // Prefixes the group name: code 3 is posted as event.3; the typed methods below follow the
        // same pattern with their own group.
        postStat("event." + code, value);
    }

    public static void reportDetailEvent(int code, String sid) {
        postStat("detail." + code, sid);
    }

    public static void reportCollectEvent(int code, String sid) {
        postStat("collect." + code, sid);
    }

    public static void reportSearchEvent(int code, String value) {
        postStat("search." + code, value);
    }

    public static void reportHomeEvent(int code, String value) {
        postStat("home." + code, value);
    }

    public static void reportMessageEvent(int code, String sid) {
        postStat("message." + code, sid);
    }

    public static void reportNewFunctionEvent(int code, String value) {
        postStat("function." + code, value);
    }

    public static void reportGuideEvent(int code, String value) {
        postStat("guide." + code, value);
    }

    public static void recordClick(Context context, int code) {
        // recordClick, logAction and logEntry all post click. plus the code with an empty value,
        // so the three send identical requests.
        postStat("click." + code, "");
    }

    public static void logAction(Context context, int code) {
        postStat("click." + code, "");
    }

    public static void logEntry(Context context, int code) {
        postStat("click." + code, "");
    }

    public static void recordDialogEvent(Context context, int code) {
        postStat("dialog." + code, "");
    }

    public static void logMessageEvent(Context context, int state, String sid) {
        // E.g. state 1 for sid s posts code message.state.1 with value s.
        postStat("message.state." + state, sid);
    }

    /** Reports the pushed message's state; state 1 (opened) also marks the stored message read. */
    public static void updateMessageState(Context context, String sid, int state) {
        // The stat is posted first, for every state, before any read mark is queued.
        logMessageEvent(context, state, sid);
        if (state == 1) {
            // executeTransactionAsync runs the lambda on a background thread with the
            // transaction's own realm, so the mark lands after this method returns.
            CoreApplication.getRealm().executeTransactionAsync(realm -> app.data.repo.MessageRepository.markMessageRead(sid, realm));
        }
    }
}
