/*
 * Background service that drives coupon push messages. onCreate broadcasts "notification_task" to
 * MyReceiver, which arms the periodic alarm. Each alarm restarts the service with
 * "notification_task", which posts pushShops five seconds later to fetch shops through
 * ServiceWareCallback. Received wares are shown as notifications and stored in the message
 * repository through subscribeWare. A tapped notification comes back as "notification_to_app" and
 * is handled by handleNotification. The repository is created in onCreate, released in onDestroy,
 * and recreated on demand if it is null.
 */
package com.daltaza.unk.main.service;

import app.image.ImageLoader;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.daltaza.core.bean.MessageBean;
import com.daltaza.core.bean.WareBean;
import com.daltaza.unk.main.activity.DetailActivity;
import com.daltaza.unk.main.receiver.MyReceiver;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import app.data.repo.MessageRepository;
import app.util.AppUtils;
import app.callback.ErrorReportCallback;
import app.service.callback.ServiceWareCallback;
import app.service.callback.ServiceConvertCallback;
import app.tellevex.CouponNotifier;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MyService extends Service {
    /**
     * Opened in onCreate and released and nulled in onDestroy; subscribeWare recreates it if it is
     * missing.
     */
    public MessageRepository messageRepository;
    public MyService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        messageRepository = new MessageRepository();
        requestPush();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != messageRepository) {
            messageRepository.release();
            messageRepository = null;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent means the system restarted the service, so it only asks to be kept sticky.
        if (null == intent) return START_STICKY;
        String action = intent.getAction();
        if (action.equals("notification_to_app")) {
            String body = intent.getStringExtra("data");
            handleNotification(body);
        } else if (action.equals("notification_task")){
            final Handler mHandler = new Handler(getMainLooper());
            // pushShops runs on the main looper five seconds after the start command.
            mHandler.postDelayed(this::pushShops, 5 * 1000);
        }
        return super.onStartCommand(intent, flags, startId);

    }
    /**
     * The body is the JSON of a WareBean. If the target app package is missing, its store page
     * opens; otherwise DetailActivity receives the raw body. The message state is then set to 1
     * and event "1202" is reported. Any failure is swallowed.
     */
    public void handleNotification(String body) {
        try {
            if (TextUtils.isEmpty(body)) return;
            WareBean bean = JSON.parseObject(body, WareBean.class);
            if (null == bean) return;
            Context context = getApplicationContext();
            if (!AppUtils.isAppInstalled(context,"com.taobao.taobao")) {
                Uri uri = Uri.parse("market://details?id=com.taobao.taobao");
                Intent googlePlay = new Intent(Intent.ACTION_VIEW, uri);
                googlePlay.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(googlePlay);
            } else {
                Intent detailIntent = new Intent(getApplicationContext(), DetailActivity.class);
                detailIntent.putExtra("data", body);
                detailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(detailIntent);
            }
            ImageLoader.updateMessageState(getApplicationContext(), bean.getSid(), 1);
            ImageLoader.reportEvent("1202", bean.getSid());
        } catch (Exception e) {
        }
    }
    //保存获取到的消息
    public void subscribeWare(WareBean bean) {
        // The notification is shown and reported (state 0, event "1201") before the message is
        // saved. A serialization or storage failure therefore does not undo the notification.
        try {
            CouponNotifier notifier = new CouponNotifier(getApplicationContext());
            notifier.showCouponNotification(bean);
            ImageLoader.updateMessageState(getApplicationContext(), bean.getSid(), 0);
            ImageLoader.reportEvent("1201", bean.getSid());
            if (null == messageRepository) {
                messageRepository = new MessageRepository();
            }
            // The ware is converted into a MessageBean by round-tripping it through JSON text,
            // which copies the fields whose names match.
            String json = JSON.toJSONString(bean);
            if (!TextUtils.isEmpty(json)) {
                MessageBean message = JSON.parseObject(json, MessageBean.class);
                if (null != message) {
                    // The returned async-task handle is kept on the repository. The save itself
                    // runs on Realm's background thread.
                    messageRepository.primarySubscription = messageRepository.realm.executeTransactionAsync(
                            realm -> MessageRepository.saveMessage(message, realm), null, null);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void pushShops() {
        ServiceWareCallback scb = new ServiceWareCallback(this);
        PostFormBuilder builder = new PostFormBuilder()
                .url("https://mall.shop.example/app/api/v1/push/shops");
        builder.build().execute(scb);
    }

    /**
     * Static entry point, so callbacks holding the service can trigger an error report.
     */
    public static void notifyCommissionError(MyService service, String sid, String url) {
        service.reportCommissionError(sid, url);
    }

    /**
     * The coupon link is requested by the ware's sid, and the result goes to
     * ServiceConvertCallback together with the ware.
     */
    public void fetchCommission(final WareBean bean) {
        final ServiceConvertCallback cb = new ServiceConvertCallback(this, bean);
        ImageLoader.requestCouponLink(bean.getSid(), cb);
    }

    public final void
    reportCommissionError(final String sid, final String url)
    {
        final JSONObject params = new JSONObject();
        params.put("curl", url);
        params.put("code", 2);
        params.put("msg", "parse commission link error when pushing message.");
        // The operator id is read inside the Flowable and the report is sent only after it has
        // been added to params.
        Flowable.create(emitter -> {
            String oid = ImageLoader.getOperatorId(getApplicationContext());
            emitter.onNext(oid);
            emitter.onComplete();
        }, BackpressureStrategy.LATEST)
                .observeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnNext(oid->params.put("coper",oid))
                .doOnComplete(()->{
                    ErrorReportCallback callback = new ErrorReportCallback(this, params, sid);
                    ImageLoader.reportParseError(callback);
                }).subscribe();
    }

    /**
     * Goes through MyReceiver rather than calling AlarmManager here, so the receiver alone owns
     * alarm scheduling.
     */
    public void requestPush() {
        Intent intent = new Intent(getApplicationContext(), MyReceiver.class);
        intent.setAction("notification_task");
        sendBroadcast(intent);
    }
}
