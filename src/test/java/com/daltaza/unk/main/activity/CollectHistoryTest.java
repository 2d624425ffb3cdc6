/*
 * Covers the favourites and history screens, which both list WareBean records from the shared
 * Realm. A browsed flag puts a ware in history and a collected flag puts it in favourites, so
 * removing a ware from one list keeps the other flag. Each test starts from an empty WareBean
 * table and the wares the backend serves for category 1. Those wares are either stored directly,
 * the way DetailActivity stores them, or saved by opening DetailActivity itself. The screens load
 * asynchronously, so each check waits on the main looper until the list and its first row exist
 * before clicking.
 */
package com.daltaza.unk.main.activity;

import static com.daltaza.unk.UiSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static shop.backend.BackendRule.sids;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.daltaza.core.CoreApplication;
import com.daltaza.core.bean.WareBean;
import com.daltaza.unk.R;

import io.realm.Realm;

import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.data.repo.RealmHelper;
import app.data.repo.WareRepository;
import app.image.ImageLoader;
import shop.backend.BackendRule;

@RunWith(RobolectricTestRunner.class)
public class CollectHistoryTest {
    @Rule
    public final BackendRule backend = new BackendRule();
    /**
     * The same Realm the app uses, so records written here are what the activities read.
     */
    private final Realm realm = CoreApplication.getRealm();
    private JSONArray wares;

    @Before
    public void setUp() throws Exception {
        // Cleared first so records left by earlier tests add no rows to the counts below.
        realm.executeTransaction(r -> RealmHelper.deleteAll(WareBean.class, r));
        wares = backend.served("/store/api/v1/shops/list?cat=1");
    }

    /** Stores the first two served wares as DetailActivity does: both browsed, the first collected. */
    private void browseTwoCollectFirst() {
        realm.executeTransaction(r -> {
            for (int i = 0; i < 2; i++) {
                WareBean ware = wares.getJSONObject(i).toJavaObject(WareBean.class);
                ware.setBrowsed(true);
                ware.setCollected(i == 0);
                WareRepository.saveWare(ware, r);
            }
        });
    }

    /**
     * Needs the row to be laid out, since findViewHolderForAdapterPosition gives null otherwise;
     * callers wait for that first.
     */
    private static void clickInRow(RecyclerView list, int position, int id) {
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        row.findViewById(id).performClick();
    }

    @Test
    public void detailsOpenedAndCollectedShowInHistoryAndFavourites() throws Exception {
        String first = wares.getJSONObject(0).getString("sid"), second = wares.getJSONObject(1).getString("sid");
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class,
                new Intent().putExtra("data", wares.getJSONObject(0).toJSONString())).setup().get();
        // The ware must be stored before the collect click, or there is no record to flag.
        waitFor(() -> realm.where(WareBean.class).findFirst() != null);
        detail.mCollect.performClick();
        // The second ware is only opened, so it ends up browsed but not collected.
        Robolectric.buildActivity(DetailActivity.class,
                new Intent().putExtra("data", wares.getJSONObject(1).toJSONString())).setup();

        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        waitFor(() -> history.items != null && history.items.size() == 2);
        // History lists both wares, in the order they were opened.
        assertEquals(List.of(first, second), sids(history.items));
        CollectActivity collect = Robolectric.buildActivity(CollectActivity.class).setup().get();
        waitFor(() -> collect.wares.size() == 1);
        // Only the collected ware is a favourite.
        assertEquals(List.of(first), sids(collect.wares));
    }

    @Test
    public void sharingAFavouriteCopiesItsText() throws Exception {
        browseTwoCollectFirst();
        CollectActivity collect = Robolectric.buildActivity(CollectActivity.class).setup().get();
        waitFor(() -> collect.wares.size() == 1 && collect.mRecyclerView.findViewHolderForAdapterPosition(0) != null);
        clickInRow(collect.mRecyclerView, 0, R.id.collection_share);
        ClipboardManager clipboard = (ClipboardManager) collect.getSystemService(Context.CLIPBOARD_SERVICE);
        String text = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // The copied text starts with the ware's name and carries the order link label followed by
        // an http link.
        assertTrue(text, text.startsWith(wares.getJSONObject(0).getString("sname")) && text.contains("【下单链接】http"));
    }

    @Test
    public void aFavouriteWithoutCouponShowsItsPriceAndOpensWithItsSeller() throws Exception {
        WareBean ware = wares.getJSONObject(0).toJavaObject(WareBean.class);
        // With no coupon, the row label shows the current price formatted by
        // ImageLoader.formatPrice.
        ware.setCoupon(0);
        ware.setCollected(true);
        realm.executeTransaction(r -> WareRepository.saveWare(ware, r));
        CollectActivity collect = Robolectric.buildActivity(CollectActivity.class).setup().get();
        waitFor(() -> collect.wares.size() == 1 && collect.mRecyclerView.findViewHolderForAdapterPosition(0) != null);
        View row = collect.mRecyclerView.findViewHolderForAdapterPosition(0).itemView;
        String label = ((TextView) row.findViewById(R.id.price_and_yjitem)).getText().toString();
        assertTrue(label, label.startsWith(" 现价 " + ImageLoader.formatPrice(ware.getSprice())));

        row.performClick();
        // Clicking the row opens the detail with the ware as JSON in the data extra, seller id
        // included.
        Intent opened = shadowOf(collect).getNextStartedActivity();
        assertEquals(wares.getJSONObject(0).getString("salerid"), JSON.parseObject(opened.getStringExtra("data"), WareBean.class).getSalerid());
    }

    @Test
    public void removingTheFavouriteEmptiesFavouritesAndKeepsHistory() throws Exception {
        browseTwoCollectFirst();
        CollectActivity collect = Robolectric.buildActivity(CollectActivity.class).setup().get();
        waitFor(() -> collect.wares.size() == 1 && collect.mRecyclerView.findViewHolderForAdapterPosition(0) != null);
        clickInRow(collect.mRecyclerView, 0, R.id.collection_cancel);
        waitFor(() -> collect.wares.isEmpty());
        assertEquals("没有收藏的宝贝", collect.loadingText.getText().toString());
        // Even an empty list keeps one adapter item, the empty view.
        assertEquals(1, collect.adapter.getItemCount()); // the empty view
        // Cancelling the favourite clears only the collected flag, so both wares stay browsed.
        assertEquals(2, realm.where(WareBean.class).equalTo("browsed", true).findAll().size());
    }

    @Test
    public void deletingAHistoryRowKeepsFavourites() throws Exception {
        browseTwoCollectFirst();
        String first = wares.getJSONObject(0).getString("sid"), second = wares.getJSONObject(1).getString("sid");
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        waitFor(() -> history.items != null && history.items.size() == 2
                && history.mRecyclerView.findViewHolderForAdapterPosition(0) != null);
        clickInRow(history.mRecyclerView, 0, R.id.history_delete);
        waitFor(() -> history.items.size() == 1);
        assertEquals(List.of(second), sids(history.items));
        // The deleted history row was the first ware, yet it stays collected.
        assertEquals(first, realm.where(WareBean.class).equalTo("collected", true).findFirst().getSid());
    }
}
