/*
 * Drives the login screen under Robolectric against a backend started by a JUnit rule. The
 * sendCode helper types a phone number and asks for a code. The tests then submit the issued code
 * or a different one, and check the result code, the latest toast and what Realm holds. Before
 * each test, RxJava's computation scheduler is replaced by a TestScheduler, and it is restored
 * after, so the resend countdown moves only when a test advances the clock. Each test starts with
 * no UserBean rows in the shared Realm.
 */
package com.daltaza.unk.main.activity;

import static com.daltaza.unk.UiSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.daltaza.core.CoreApplication;
import com.daltaza.core.bean.UserBean;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import io.realm.Realm;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.data.repo.RealmHelper;
import shop.backend.BackendRule;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * Eleven digits enable sending; the short-number test drops the first digit to get ten, which
     * keeps both buttons disabled.
     */
    private static final String PHONE = "13800000000";
    @Rule
    public final BackendRule backend = new BackendRule();
    /**
     * This is the application-wide Realm, so users saved by the activity are visible here, and
     * setUp has to clear them for each test.
     */
    private final Realm realm = CoreApplication.getRealm();
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void setUp() {
        // Every request for the computation scheduler now returns clock, so timed Rx work on it
        // moves only when advanceTimeBy is called.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        realm.executeTransaction(r -> RealmHelper.deleteAll(UserBean.class, r));
    }

    @After
    public void tearDown() {
        // Puts back the default scheduler handlers so the TestScheduler does not carry over into
        // later test classes.
        RxJavaPlugins.reset();
    }

    /** Enters the phone, sends the code and waits until the server has issued it. */
    private LoginActivity sendCode() throws InterruptedException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertFalse(login.sendSms.isEnabled());
        login.phone.setText(PHONE);
        assertTrue(login.sendSms.isEnabled());
        login.sendSms.performClick();
        // The code request completes off the main thread, so this polls until the backend has
        // recorded a code for the number.
        waitFor(() -> backend.server().codeFor(PHONE) != null);
        return login;
    }

    @Test
    public void theIssuedCodeLogsInAndSavesTheUser() throws Exception {
        LoginActivity login = sendCode();
        // One simulated second, plus idling the main looper, lets one countdown step reach the
        // button text while sending stays disabled.
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("60秒后重试", login.sendSms.getText().toString());
        assertFalse(login.sendSms.isEnabled());

        login.code.setText(backend.server().codeFor(PHONE));
        assertTrue(login.login.isEnabled());
        login.login.performClick();
        // Finishing the activity is the sign that the login reply has been handled, and only then
        // are the result code and the saved user checked.
        waitFor(login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertEquals(PHONE, realm.where(UserBean.class).equalTo("phone", PHONE).findFirst().getPhone());
    }

    @Test
    public void aWrongCodeShowsTheServersMessageAndSavesNothing() throws Exception {
        LoginActivity login = sendCode();
        // Picks a six-digit code that always differs from the issued one: 111111 if the server
        // issued 000000, otherwise 000000.
        login.code.setText(backend.server().codeFor(PHONE).equals("000000") ? "111111" : "000000");
        login.login.performClick();
        // The screen is expected to finish on a rejected code as well; the toast must carry the
        // server's message and no user may be saved.
        waitFor(login::isFinishing);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertNull(realm.where(UserBean.class).findFirst());
    }

    @Test
    public void aShortNumberKeepsLoginDisabled() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Ten digits: even with a six-digit code already typed, login stays disabled.
        login.phone.setText(PHONE.substring(1));
        login.code.setText("123456");
        assertFalse(login.login.isEnabled());
        assertFalse(login.sendSms.isEnabled());
    }
}
