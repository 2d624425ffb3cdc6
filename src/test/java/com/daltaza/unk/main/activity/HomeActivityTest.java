package com.daltaza.unk.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import com.daltaza.core.bean.ActiveBean;
import com.daltaza.core.bean.MessageBean;
import com.daltaza.unk.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import app.data.repo.ActiveBeanRepository;
import app.data.repo.MessageRepository;
import io.realm.Realm;
import shop.backend.Server;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private Server server;

    @Before
    public void startBackend() {
        server = Server.start(0);
        System.setProperty("shop.backend", server.baseUrl());
        Realm.getDefaultInstance().executeTransaction(r -> {
            r.delete(MessageBean.class);
            r.delete(ActiveBean.class);
        });
    }

    @After
    public void stopBackend() {
        server.stop();
        System.clearProperty("shop.backend");
        System.clearProperty(Server.VERSION_PROPERTY);
    }

    private HomeActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                .putExtra("assort_data", "").putExtra("home_askey", "1505,1506,1507").putExtra("prev_data", "");
        return Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; !condition.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static View dialogView(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? null : dialog.findViewById(id);
    }

    @Test
    public void homeShowsItsTabsRecordsTheDayOnceAndOffersTheNewFunctions() throws Exception {
        HomeActivity home = start();
        await(() -> dialogView(R.id.image_dialog_btn) != null);
        assertFalse(home.homeFragment.isHidden());
        assertTrue(home.typeFragment.isHidden());

        home.findViewById(R.id.home_tab_type).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(home.typeFragment.isHidden());
        assertTrue(home.homeFragment.isHidden());
        assertEquals(Lifecycle.State.RESUMED, home.typeFragment.getLifecycle().getCurrentState());
        home.findViewById(R.id.home_tab_center).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.centerFragment.isVisible());

        await(() -> new ActiveBeanRepository().findTodayActive() != null);
        assertEquals(1, server.activations().size());
        start();
        await(() -> dialogView(R.id.image_dialog_btn) != null);
        assertEquals(1, server.activations().size());
    }

    @Test
    public void aNewerVersionShowsTheUpdateDialog() throws Exception {
        System.setProperty(Server.VERSION_PROPERTY, "1005");
        start();
        await(() -> dialogView(R.id.update_btn) != null);
    }

    @Test
    public void backOffersTheNewestMessageBeforeLeaving() throws Exception {
        MessageBean message = new MessageBean();
        message.setSid("m1");
        message.setSname("保温杯");
        message.setSicon(server.baseUrl() + "/img/m1.png");
        message.setSprice(30f);
        message.setSyprice(40f);
        message.setCoupon(10f);
        Realm.getDefaultInstance().executeTransaction(r -> MessageRepository.saveMessage(message, r));
        HomeActivity home = start();
        await(() -> home.badge.getVisibility() == View.VISIBLE);
        assertEquals("1", home.badge.getText().toString());

        home.onBackPressed();
        TextView name = (TextView) dialogView(R.id.exit_name);
        assertNotNull(name);
        assertTrue(name.getText().toString().endsWith("保温杯"));
        assertFalse(home.isFinishing());
    }

    @Test
    public void backWithoutMessagesCloses() throws Exception {
        HomeActivity home = start();
        await(() -> dialogView(R.id.image_dialog_btn) != null);
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
