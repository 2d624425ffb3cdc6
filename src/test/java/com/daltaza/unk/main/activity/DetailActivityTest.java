/*
 * Tests DetailActivity against served ware data. It checks what the header and shop views show,
 * how the browsed and collected flags and the converted buy link are written to Realm, and the
 * fallback to the plain link when conversion fails. The computation scheduler is swapped for a
 * TestScheduler, so timed work on it runs only when the test moves the clock. Realm is emptied of
 * wares and details before each test, so any record found was written by the activity under test.
 */
package com.daltaza.unk.main.activity;

import static com.daltaza.unk.UiSteps.click;
import static com.daltaza.unk.UiSteps.nextStarted;
import static com.daltaza.unk.UiSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.daltaza.core.CoreApplication;
import com.daltaza.core.bean.WareBean;
import com.daltaza.core.bean.wxy.detail.DetailBean;
import com.daltaza.unk.R;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.data.repo.QueryCallback;
import app.data.repo.RealmHelper;
import app.data.repo.WareRepository;
import shop.backend.BackendRule;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {
    @Rule
    public final BackendRule backend = new BackendRule();
    private final Realm realm = CoreApplication.getRealm();
    /**
     * A virtual clock: nothing scheduled on it runs until advanceTimeBy.
     */
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void setUp() {
        // Set before any activity starts, so its timers are created on the test clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        realm.executeTransaction(r -> {
            RealmHelper.deleteAll(WareBean.class, r);
            RealmHelper.deleteAll(DetailBean.class, r);
        });
    }

    @After
    public void tearDown() {
        // Puts back the real schedulers for the tests that follow.
        RxJavaPlugins.reset();
    }

    /** The first ware of category 1 as the lists serve it: 600000000001, 89 less a 20 coupon. */
    private JSONObject ware() throws Exception {
        return backend.served("/store/api/v1/shops/list?cat=1").getJSONObject(0);
    }

    private static DetailActivity open(JSONObject ware) {
        return Robolectric.buildActivity(DetailActivity.class, new Intent().putExtra("data", ware.toJSONString())).setup().get();
    }

    private static String text(DetailActivity detail, int id) {
        // These views live in the detail list's header, so they are found through findHeaderView.
        return ((TextView) detail.findHeaderView(id)).getText().toString();
    }

    private List<String> collected() {
        List<String> sids = new ArrayList<>();
        // Gathers the sid of each result the repository reports as collected; waitFor calls this
        // again each turn until it matches.
        WareRepository.queryCollected(new QueryCallback<WareBean>() {
            @Override
            public void onResults(List<WareBean> results) {
                for (WareBean w : results) sids.add(w.getSid());
            }
        }, realm.where(WareBean.class).findAll());
        return sids;
    }

    @Test
    public void showsTheServedWareAndShopThenTakesTheDetailFromTheDatabase() throws Exception {
        JSONObject ware = ware();
        DetailActivity detail = open(ware);
        // The detail record for the ware's sid appears once its loading has finished.
        waitFor(() -> realm.where(DetailBean.class).equalTo("sid", "600000000001").findFirst() != null);
        // The first of three pictures.
        assertEquals("1/3", detail.pageIndicator.getText().toString());
        assertEquals("icon " + ware.getString("sname"), text(detail, R.id.goods_name));
        // 89 less the 20 coupon gives 69.
        assertEquals("券后价￥69", text(detail, R.id.price));
        assertEquals("天猫价:89", text(detail, R.id.origin_price));
        assertEquals("3250已购买", text(detail, R.id.sales));
        assertEquals("花间女装旗舰店", detail.shopName.getText().toString());
        assertEquals("粉丝:3600", detail.fansCount.getText().toString());
        assertEquals("4.8", detail.descScore.getText().toString());
        assertTrue(realm.where(WareBean.class).equalTo("sid", "600000000001").findFirst().isBrowsed());

        // With the server stopped, the shop name on a second opening must come from what the first
        // opening stored.
        backend.server().stop();
        assertEquals("花间女装旗舰店", open(ware).shopName.getText().toString());
    }

    @Test
    public void favouriteIsStoredAndListedThenRemoved() throws Exception {
        DetailActivity detail = open(ware());
        waitFor(() -> realm.where(WareBean.class).findFirst() != null);
        click(detail.mCollect);
        // The label flips at once on the click, while the stored flag is checked by waiting.
        assertEquals("已收藏", detail.mCollect.getText().toString());
        waitFor(() -> collected().equals(List.of("600000000001")));
        click(detail.mCollect);
        assertEquals("收藏", detail.mCollect.getText().toString());
        waitFor(() -> collected().isEmpty());
    }

    @Test
    public void buyOpensTheConvertedLinkThenTheStoredOneAndShareCopiesIt() throws Exception {
        DetailActivity detail = open(ware());
        click(detail.mPurchase);
        String link = nextStarted(detail).getDataString();
        // The converted link ends with the sid written in base 36.
        assertEquals("https://s.shop.example/c/" + Long.toString(600000000001L, 36), link);
        // The converted link is stored on the ware record as crslink.
        waitFor(() -> link.equals(realm.where(WareBean.class).findFirst().getCrslink()));

        click(detail.mPurchase);
        // The second buy opens without any waiting, using the stored link.
        assertEquals(link, shadowOf(detail).getNextStartedActivity().getDataString());
        click(detail.mShare);
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().endsWith("【下单链接】" + link));
    }

    @Test
    public void aLinkThatCannotBeConvertedFallsBackToThePlainLink() throws Exception {
        JSONObject ware = ware();
        // A sid of 1 cannot be converted, so the plain cllink is opened and a report with code 1
        // is sent.
        ware.put("sid", "1");
        DetailActivity detail = open(ware);
        click(detail.mPurchase);
        assertEquals(ware.getString("cllink"), nextStarted(detail).getDataString());
        waitFor(() -> backend.server().reports().size() == 1);
        assertEquals("1", backend.server().reports().get(0).get("code"));

        // After 10 s on the test clock, the plain link is opened again and a second report, with
        // code 0, is sent.
        clock.advanceTimeBy(10, TimeUnit.SECONDS);
        assertEquals(ware.getString("cllink"), nextStarted(detail).getDataString());
        waitFor(() -> backend.server().reports().size() == 2);
        assertEquals("0", backend.server().reports().get(1).get("code"));
    }
}
