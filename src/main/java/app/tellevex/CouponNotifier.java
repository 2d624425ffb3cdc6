/*
 * Builds one Android notification per ware and posts it only after the ware's icon download has
 * ended. showCouponNotification composes the price title and creates a per-ware channel on Android
 * O and later. It wraps the ware as JSON in a PendingIntent that starts MyService, then hands the
 * builder to a NotifyBitmapCallback, which sets the large icon and calls postNotification with the
 * sid's hashCode as id on success or failure. The static notificationsEnabled picks a check by API
 * level: NotificationManagerCompat from N, a reflective AppOps query from KitKat, otherwise true.
 */
package app.tellevex;

import android.app.AppOpsManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import app.net.BitmapWrapperCallback;
import app.text.StringHelper;

import com.alibaba.fastjson.JSON;
import com.daltaza.R;
import com.daltaza.core.bean.WareBean;
import com.daltaza.unk.main.service.MyService;
import com.zhy.http.okhttp.builder.GetBuilder;

import app.image.ImageLoader;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class CouponNotifier {
    /**
     * Both fields are public; NotifyBitmapCallback reads context to decode its fallback icon and
     * posts through notificationManager.
     */
    public NotificationManager notificationManager;
    public Context context;



    public CouponNotifier(Context context){

        this.context = context;
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
    /**
     * Any exception, including those from the reflective lookup, yields true, so an unknown state
     * is treated as enabled.
     */
    public static boolean notificationsEnabled(Context context) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                return NotificationManagerCompat.from(context).areNotificationsEnabled();
            }
            // From KitKat up to M the AppOps query decides.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                return checkNotificationOpsAllowed(context);
            }
            // Below KitKat there is no query, so notifications are assumed enabled.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }

    /**
     * Throws the reflection exceptions instead of catching them; notificationsEnabled turns any of
     * them into true.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static boolean checkNotificationOpsAllowed(Context context) throws ClassNotFoundException, IllegalAccessException, NoSuchFieldException, NoSuchMethodException, InvocationTargetException {
        AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo appInfo = context.getApplicationInfo();
        String packageName = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;
        // checkOpNoThrow and OP_POST_NOTIFICATION are looked up by name, so their absence surfaces
        // as NoSuchMethodException or NoSuchFieldException.
        Class<?> appOpsClass = Class.forName(AppOpsManager.class.getName());
        Method method =  appOpsClass.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE, String.class);
        // The field is static, so the argument passed to get is ignored.
        Integer op = (Integer) appOpsClass.getDeclaredField("OP_POST_NOTIFICATION").get(Integer.class);
        // Only MODE_ALLOWED counts as allowed; every other mode counts as blocked.
        if (((Integer) method.invoke(appOpsManager, op, uid, packageName)) == AppOpsManager.MODE_ALLOWED) {
            return true;
        }
        return false;
    }


    public void showCouponNotification(WareBean wareBean) {
        // The title joins two formatted prices: getSyprice, and the price that priceAfterCoupon
        // gives for getSprice and getCoupon.
        String msg = StringHelper.newBuilder("原价:")
                .append(ImageLoader.formatPrice(wareBean.getSyprice()))
                .append("元 券后价:").append(ImageLoader.formatPrice(ImageLoader.priceAfterCoupon(wareBean.getSprice(), wareBean.getCoupon())))
                .append("元").toString();
        // sid must be non-null, since it names the channel and its hashCode becomes both the
        // notification id and the PendingIntent request code.
        String channelId = wareBean.getSid();
        String longDesc = wareBean.getSname();
        String url = wareBean.getSicon();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel is named after the package; Android applies the importance, lights and
            // vibration only when a channel with this id is first created, not on later calls.
            NotificationChannel notificationChannel = new NotificationChannel(channelId, context.getPackageName(), NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setLightColor(Color.GREEN);
            notificationChannel.enableLights(true);
            notificationChannel.enableVibration(true);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        // The channel id starts null and is set below only on O and later, where the channel has
        // been created.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, (String) null);
        // A tap therefore delivers the whole ware, serialized by fastjson, in the "data" extra.
        String wareJson = JSON.toJSONString(wareBean);
        Intent intent = new Intent();
        intent.setAction("notification_to_app");
        intent.setClass(context, MyService.class);
        intent.putExtra("data", wareJson);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The sid's hashCode, like the notification id, is the request code, so each ware's
        // PendingIntent is its own and FLAG_UPDATE_CURRENT does not overwrite other wares' extras.
        PendingIntent pendingIntent = PendingIntent.getService(context, channelId.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(pendingIntent);
        builder.setSmallIcon(R.mipmap.app_icon);
        builder.setAutoCancel(true);
        // Ticker and title carry the price line; the ware name is the body text.
        builder.setTicker(msg);
        builder.setContentTitle(msg);
        builder.setContentText(longDesc);
        builder.setWhen(System.currentTimeMillis());
        builder.setPriority(NotificationCompat.PRIORITY_MAX);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.setVisibility(Notification.VISIBILITY_SECRET);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(channelId);
        }
        // Nothing is posted here: the callback posts once the icon request completes or fails,
        // within 10 s connect, 10 s read and 20 s write timeouts.
        NotifyBitmapCallback notifyBitmapCallback = new NotifyBitmapCallback(this, builder, channelId);
        new GetBuilder().url(url).build()
                .connTimeOut(10000L)
                .readTimeOut(10000L)
                .writeTimeOut(20000L).execute(new BitmapWrapperCallback(notifyBitmapCallback));
    }

    /**
     * Posting with an id already shown replaces that notification, so a repeat for the same sid
     * updates it, and distinct sids with equal hashCodes also replace each other.
     */
    public void postNotification(int id, NotificationCompat.Builder builder) {
        notificationManager.notify(id, builder.build());
    }





}
