/*
 * Robolectric tests of the push cycle. Starting MyService with the notification_task action must
 * post notifications, schedule an alarm and store unread MessageBean rows in the default Realm. A
 * tapped notification or a message-screen row must open DetailActivity and mark its row read.
 * Other tests check that the alarm is re-armed when the service cannot start, and that a failed
 * conversion is reported with nothing stored or shown. clearMessages empties the table before each
 * test, and push() waits for three notifications before returning.
 */
package com.daltaza.unk.main.service;

import static com.daltaza.unk.UiSteps.click;
import static com.daltaza.unk.UiSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.os.Looper;
import android.service.notification.StatusBarNotification;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.daltaza.core.bean.MessageBean;
import com.daltaza.core.bean.WareBean;
import com.daltaza.unk.R;
import com.daltaza.unk.main.activity.DetailActivity;
import com.daltaza.unk.main.activity.HomeActivity;
import com.daltaza.unk.main.activity.MessageActivity;
import com.daltaza.unk.main.receiver.MyReceiver;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.realm.Realm;
import shop.backend.BackendRule;

@RunWith(RobolectricTestRunner.class)
public class PushCycleTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new instance for each test, so each test gets this Realm from field setup, and
     * every query, transaction and helper here uses it.
     */
    private final Realm realm = Realm.getDefaultInstance();
    /**
     * Before each test this starts the server and sets the shop.backend property, which the
     * OkHttpUtils shown here uses to send shop.example requests to it.
     */
    @Rule
    public final BackendRule backend = new BackendRule();

    @Before
    public void clearMessages() {
        realm.executeTransaction(r -> r.delete(MessageBean.class));
    }

    private List<Notification> notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    private MessageBean message(String sid) {
        return realm.where(MessageBean.class).equalTo("sid", sid).findFirst();
    }

    private MyService push() throws InterruptedException {
        MyService service = Robolectric.buildService(MyService.class, new Intent().setAction("notification_task"))
                .create().startCommand(0, 1).get();
        // Moves the main looper's clock five seconds on, running the tasks due in that span.
        // Request results reach that looper from OkHttp's threads, so waitFor covers those that
        // come later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        waitFor(() -> notifications().size() == 3);
        return service;
    }

    @Test
    public void pushActionStoresUnreadMessagesAndNotifiesEachWare() throws Exception {
        push();
        assertNotNull(shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm());
        List<String> shown = new ArrayList<>();
        for (Notification n : notifications()) {
            shown.add(n.extras.getString(Notification.EXTRA_TEXT) + " / " + n.extras.getString(Notification.EXTRA_TITLE));
            assertNotNull(n.getLargeIcon());
        }
        assertTrue(shown.contains("夏季碎花连衣裙 雪纺中长款 / 原价:159元 券后价:69元"));
        // State 0 is the state the stored rows have after a push; other tests expect 1 once a
        // message is opened or all are marked read.
        assertEquals(3, realm.where(MessageBean.class).equalTo("state", 0).findAll().size());
        assertTrue(message("600000000001").getCrslink().startsWith("https://s.shop.example/c/"));
    }

    @Test
    public void anAlarmTickWhoseServiceCannotStartStillReArmsTheAlarm() {
        // Throws the IllegalStateException type the platform raises when a service start is
        // refused, so the test checks the alarm is scheduled even though the service never starts.
        Context refusing = new ContextWrapper(app) {
            @Override
            public ComponentName startService(Intent service) {
                throw new IllegalStateException("Not allowed to start service");
            }
        };
        new MyReceiver().onReceive(refusing, new Intent("notification.alerm.task"));
        assertNotNull(shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm());
    }

    @Test
    public void tappingANotificationOpensTheWareAndMarksItsMessageRead() throws Exception {
        push();
        PackageInfo taobao = new PackageInfo();
        taobao.packageName = "com.taobao.taobao";
        shadowOf(app.getPackageManager()).installPackage(taobao);
        // getSavedIntent returns the Intent the PendingIntent was built from; its data extra holds
        // the ware as JSON, which gives the sid to check.
        Intent tap = shadowOf(notifications().get(0).contentIntent).getSavedIntent();
        String sid = JSON.parseObject(tap.getStringExtra("data"), WareBean.class).getSid();
        // The tap reaches a new service instance as a start command with start id 2, and that
        // service must open DetailActivity with the same data extra.
        Robolectric.buildService(MyService.class, tap).create().startCommand(0, 2);
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(tap.getStringExtra("data"), opened.getStringExtra("data"));
        assertEquals(1, message(sid).getState());
    }

    @Test
    public void eachNotificationCarriesItsOwnWare() throws Exception {
        push();
        StatusBarNotification[] shown = ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getActiveNotifications();
        assertEquals(3, shown.length);
        for (StatusBarNotification n : shown) {
            Intent tap = shadowOf(n.getNotification().contentIntent).getSavedIntent();
            // Each notification's id must equal the hash code of its ware's sid, so sid "1" would
            // give id 49.
            assertEquals(n.getId(), JSON.parseObject(tap.getStringExtra("data"), WareBean.class).getSid().hashCode());
        }
    }

    @Test
    public void failedConversionIsReportedAndNothingIsNotified() throws Exception {
        WareBean ware = new WareBean();
        ware.setSid("1");
        ware.setSllink("https://item.example/1");
        // Created without a start command, so fetchCommission runs directly on one ware; the test
        // expects its conversion to fail and be reported.
        MyService service = Robolectric.buildService(MyService.class).create().get();
        service.fetchCommission(ware);
        waitFor(() -> backend.server().reports().size() == 1);
        // The first report the backend recorded, holding the ware's sid and link under sid and
        // curl.
        Map<String, String> report = backend.server().reports().get(0);
        assertEquals("1", report.get("sid"));
        assertEquals("https://item.example/1", report.get("curl"));
        assertEquals("2", report.get("code"));
        assertTrue(notifications().isEmpty());
        assertTrue(realm.where(MessageBean.class).findAll().isEmpty());
    }

    private void store(String sid, String date, int state) {
        MessageBean m = new MessageBean();
        m.setSid(sid);
        m.setSname("ware " + sid);
        m.setDate(date);
        m.setState(state);
        realm.executeTransaction(r -> r.insertOrUpdate(m));
    }

    @Test
    public void messageScreenListsNewestFirstOpensOneAndMarksAllRead() throws Exception {
        store("1", "2024-03-01 10:00:00", 0);
        store("2", "2024-03-02 10:00:00", 1);
        store("3", "2024-03-03 10:00:00", 0);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent().putExtra("home_askey", "1505,1506,1507")).setup().get();
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, HomeActivity.getUnreadCount(home));
        RecyclerView list = activity.findViewById(R.id.activity_message_recycler_view);
        // A RecyclerView creates its row views only in layout, so it is measured and laid out at
        // 1080 by 1920 before its children are read.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i).findViewById(R.id.message_title)).getText() + " "
                    + ((TextView) list.getChildAt(i).findViewById(R.id.message_date)).getText() + " "
                    + (list.getChildAt(i).findViewById(R.id.message_unread).isShown() ? "unread" : "read"));
        }
        // Rows come newest first and show only the date part of the stored timestamp, with the
        // unread mark shown for state 0.
        assertEquals(List.of("ware 3 2024-03-03 unread", "ware 2 2024-03-02 read", "ware 1 2024-03-01 unread"), rows);
        // The mark-all-read control is in the yellow colour while unread rows remain, and turns
        // white once all are read.
        assertEquals(app.getResources().getColor(R.color.colorYellow3), activity.mCheckRead.getCurrentTextColor());

        // The first row is sid 3, the newest, so tapping it must open that ware and set its state
        // to 1.
        click(list.getChildAt(0).findViewById(R.id.message_root));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("3", JSON.parseObject(opened.getStringExtra("data"), WareBean.class).getSid());
        assertEquals(1, message("3").getState());

        click(activity.mCheckRead);
        assertEquals(1, message("1").getState());
        assertEquals(Color.WHITE, activity.mCheckRead.getCurrentTextColor());
        assertEquals(0, HomeActivity.getUnreadCount(home));
    }
}
