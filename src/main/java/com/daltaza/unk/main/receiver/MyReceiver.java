/*
 * Keeps a timer loop running that periodically starts the push service. A "notification_task"
 * broadcast only arms the alarm. When the alarm later fires with "notification.alerm.task", the
 * receiver starts MyService and re-arms the alarm itself, because on KitKat and later the alarm is
 * one-shot. Before KitKat a repeating alarm is used instead, so no re-arm is needed.
 */
package com.daltaza.unk.main.receiver;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.daltaza.unk.main.service.MyService;

public class MyReceiver extends BroadcastReceiver {
    //定时任务的时间间隔
    private static final int PERIOD = 20 * 60 * 1000;
    /**
     * Filled lazily by scheduleAlarm on first use and then reused for the life of this receiver
     * instance.
     */
    public AlarmManager alarmManager;
    @Override
    public void onReceive(final Context context, Intent intent) {
        // Any exception is swallowed without crashing the broadcast; a service that cannot start
        // still leaves the alarm re-armed.
        try {
            // A broadcast with no action does nothing and schedules no alarm.
            if (!TextUtils.isEmpty(intent.getAction())) {
                if (intent.getAction().equals("notification_task")) {
                    // 只需重新设置定时
                } else if (intent.getAction().equals("notification.alerm.task")) {
                    //启动service
                    Intent serviceIntent = new Intent(context, MyService.class);
                    serviceIntent.setAction("notification_task");
                    try {
                        context.startService(serviceIntent);
                    } catch (Exception e) {
                    }
                    // Before KitKat the alarm set by scheduleAlarm already repeats every PERIOD,
                    // so it is not set again here.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    } else {
                        return;
                    }
                } else {
                    // Unknown actions return without touching the alarm.
                    return;
                }
                scheduleAlarm(context);
            }
        } catch (Exception e) {
        }
    }

    public final void scheduleAlarm(Context context) {
        if (alarmManager == null) {
            alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        }
        // The alarm fires PERIOD (20 * 60 * 1000 = 1,200,000 ms, i.e. 20 minutes) after now.
        long triggerAtTime = System.currentTimeMillis() + PERIOD;

        Intent alarmIntent = new Intent(context, MyReceiver.class);
        alarmIntent.setAction("notification.alerm.task");
        // The request code and the intent stay the same on every call, so the same PendingIntent
        // is reused. AlarmManager then replaces the earlier alarm rather than adding a second one.
        PendingIntent pIntent = PendingIntent.getBroadcast(context, context.getPackageName().hashCode(), alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAtTime, pIntent);
        } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerAtTime, pIntent);
        } else {
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, triggerAtTime, PERIOD, pIntent);
        }
    }
}
