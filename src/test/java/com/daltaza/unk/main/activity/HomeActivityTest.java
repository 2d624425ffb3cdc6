/*
 * Starts HomeActivity with its three intent extras against the backend. It checks the tabs, the
 * daily activation record, the update dialog and what the back key does. Dialogs are found through
 * the latest one Robolectric saw, counted only while it is showing. Message and activation records
 * are deleted before each test, and the served version property is cleared after, so each test
 * sees only what it sets up.
 */
package com.daltaza.unk.main.activity;

import static com.daltaza.unk.UiSteps.click;
import static com.daltaza.unk.UiSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import com.daltaza.core.bean.ActiveBean;
import com.daltaza.core.bean.MessageBean;
import com.daltaza.unk.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.data.repo.ActiveBeanRepository;
import app.data.repo.MessageRepository;
import io.realm.Realm;
import shop.backend.Server;
import shop.backend.BackendRule;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    @Before
    public void clearRecords() {
        Realm.getDefaultInstance().executeTransaction(r -> {
            r.delete(MessageBean.class);
            r.delete(ActiveBean.class);
        });
    }

    @After
    public void clearVersion() {
        System.clearProperty(Server.VERSION_PROPERTY);
    }

    private HomeActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                .putExtra("assort_data", "").putExtra("home_askey", "1505,1506,1507").putExtra("prev_data", "");
        return Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
    }

    private static View dialogView(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Null both when no dialog exists and when the latest one is not showing, so waitFor keeps
        // turning until one shows.
        return dialog == null || !dialog.isShowing() ? null : dialog.findViewById(id);
    }

    @Test
    public void homeShowsItsTabsRecordsTheDayOnceAndOffersTheNewFunctions() throws Exception {
        HomeActivity home = start();
        // The image dialog shows once start-up has finished, so the tab checks run after it.
        waitFor(() -> dialogView(R.id.image_dialog_btn) != null);
        assertFalse(home.homeFragment.isHidden());
        assertTrue(home.typeFragment.isHidden());

        click(home.findViewById(R.id.home_tab_type));
        assertFalse(home.typeFragment.isHidden());
        assertTrue(home.homeFragment.isHidden());
        // The shown tab is also resumed, not only unhidden.
        assertEquals(Lifecycle.State.RESUMED, home.typeFragment.getLifecycle().getCurrentState());
        click(home.findViewById(R.id.home_tab_center));
        assertTrue(home.centerFragment.isVisible());

        waitFor(() -> new ActiveBeanRepository().findTodayActive() != null);
        // One activation is posted for the day.
        assertEquals(1, backend.server().activations().size());
        start();
        waitFor(() -> dialogView(R.id.image_dialog_btn) != null);
        // A second start on the same day finds today's record and posts no second activation.
        assertEquals(1, backend.server().activations().size());
    }

    @Test
    public void aNewerVersionShowsTheUpdateDialog() throws Exception {
        // With this version served, the update dialog is shown on start.
        System.setProperty(Server.VERSION_PROPERTY, "1005");
        start();
        waitFor(() -> dialogView(R.id.update_btn) != null);
    }

    @Test
    public void backOffersTheNewestMessageBeforeLeaving() throws Exception {
        MessageBean message = new MessageBean();
        message.setSid("m1");
        message.setSname("保温杯");
        message.setSicon(backend.server().baseUrl() + "/img/m1.png");
        message.setSprice(30f);
        message.setSyprice(40f);
        message.setCoupon(10f);
        Realm.getDefaultInstance().executeTransaction(r -> MessageRepository.saveMessage(message, r));
        HomeActivity home = start();
        // The stored message shows on the badge as a count of 1.
        waitFor(() -> home.badge.getVisibility() == View.VISIBLE);
        assertEquals("1", home.badge.getText().toString());

        home.onBackPressed();
        TextView name = (TextView) dialogView(R.id.exit_name);
        assertNotNull(name);
        assertTrue(name.getText().toString().endsWith("保温杯"));
        // Back offers the newest message in a dialog instead of leaving.
        assertFalse(home.isFinishing());
    }

    @Test
    public void backWithoutMessagesCloses() throws Exception {
        HomeActivity home = start();
        waitFor(() -> dialogView(R.id.image_dialog_btn) != null);
        home.onBackPressed();
        // With no message stored, back finishes the activity at once.
        assertTrue(home.isFinishing());
    }
}
