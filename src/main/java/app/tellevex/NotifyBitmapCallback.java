/*
 * Completes a CouponNotifier notification once the icon download ends: either outcome sets a large
 * icon on the held builder and posts it with the channelId's hashCode as id, so a ware's later
 * notification replaces its earlier one.
 */
package app.tellevex;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.core.app.NotificationCompat;

import com.daltaza.R;
import com.zhy.http.okhttp.callback.BitmapCallback;

import okhttp3.Call;

public class NotifyBitmapCallback extends BitmapCallback {
    public final NotificationCompat.Builder builder;
    public final CouponNotifier notifier;
    public final String channelId;

    public NotifyBitmapCallback(CouponNotifier notifier, NotificationCompat.Builder builder,String channelId) {
        this.notifier = notifier;
        this.builder = builder;
        this.channelId = channelId;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        // On failure the app icon stands in, so the notification still appears.
        this.builder.setLargeIcon(BitmapFactory.decodeResource(notifier.context.getResources(), R.mipmap.app_icon));
        this.notifier.postNotification(this.channelId.hashCode(), this.builder);
    }

    @Override
    public void onResponse(Bitmap bitmap, int id) {
        this.builder.setLargeIcon(bitmap);
        // Same id as the error path, so each download posts exactly once.
        this.notifier.postNotification(this.channelId.hashCode(), this.builder);
    }
}
