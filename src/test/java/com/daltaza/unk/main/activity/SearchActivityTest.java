/*
 * Exercises the search screen with Robolectric against a backend rule. It covers typed and intent
 * keywords, the history chips that later screens read back, and the price and sales sorts, where a
 * second tap flips the direction. It also covers the coupon switch, loading the next page at the
 * list end, and the dialogs shown for copied clipboard text. The results helper runs an action,
 * polls until the activity replaces its searchResults list, then maps each bean to its sid, so
 * assertions compare ordered id lists built by sids. The search button is driven by a single raw
 * ACTION_DOWN touch.
 */
package com.daltaza.unk.main.activity;

import static com.daltaza.unk.UiSteps.laidOut;
import static com.daltaza.unk.UiSteps.scrollToEnd;
import static com.daltaza.unk.UiSteps.tap;
import static com.daltaza.unk.UiSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.daltaza.core.bean.WareBean;
import com.daltaza.core.bean.wxy.SearchBean;
import com.daltaza.core.bean.wxy.SmartSearchBean;
import com.daltaza.unk.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import shop.backend.BackendRule;

/** Searching against the stand-in backend: history, sorts, the coupon filter, the clipboard search. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    /** Does what the view does and waits for the new first page. */
    private static List<String> results(SearchActivity a, Runnable action) throws InterruptedException {
        // Only the list reference is kept, so the wait ends on a new list object; an action that
        // leaves searchResults unchanged would keep waitFor polling.
        List<SearchBean> before = a.searchResults;
        action.run();
        waitFor(() -> a.searchResults != before);
        List<String> ids = new ArrayList<>();
        for (SearchBean b : a.searchResults) ids.add(SearchBean.parse(b).getSid());
        return ids;
    }

    private static void touch(View v, int action) {
        long now = SystemClock.uptimeMillis();
        // Sends one event at (0,0) stamped with the current uptime; the tests show the search
        // button acts on ACTION_DOWN alone, so no ACTION_UP follows.
        v.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 0, 0, 0));
    }

    private static List<String> sids(String... last) {
        List<String> ids = new ArrayList<>();
        // Builds a full sid by prefixing each suffix, for example "08" becomes 600000000008.
        for (String s : last) ids.add("6000000000" + s);
        return ids;
    }

    @Test
    public void searchingListsMatchesAndKeepsTheWordInTheHistory() throws Exception {
        SearchActivity a = Robolectric.buildActivity(SearchActivity.class).setup().get();
        touch(a.mSearchBtn, MotionEvent.ACTION_DOWN);
        assertEquals("", a.keyword); // empty word: nothing sent
        a.mEditText.setText("男");
        // by sales, most first
        assertEquals(sids("08", "06", "07", "05"), results(a, () -> touch(a.mSearchBtn, MotionEvent.ACTION_DOWN)));
        assertEquals(View.VISIBLE, a.mSortLayout.getVisibility());

        // A fresh screen reads the saved history: one chip for the one word searched. Tapping that
        // chip repeats the search with the same order.
        SearchActivity next = Robolectric.buildActivity(SearchActivity.class).setup().get();
        assertEquals(1, next.mFlowLayout.getChildCount());
        assertEquals(sids("08", "06", "07", "05"), results(next, () -> next.mFlowLayout.getChildAt(0).performClick()));
        next.mHistoryClear.performClick();
        assertEquals(0, next.mFlowLayout.getChildCount());
        // Yet another new screen shows no chips, so the clear was saved and not only removed from
        // the view.
        assertEquals(0, Robolectric.buildActivity(SearchActivity.class).setup().get().mFlowLayout.getChildCount());
    }

    @Test
    public void sortsReorderAndTheCouponSwitchDropsWaresWithoutCoupon() throws Exception {
        Intent intent = new Intent().putExtra("keyword", "男");
        SearchActivity a = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        // The intent keyword starts a search on open; waiting for that first list gives the next
        // results call a list to compare against.
        waitFor(() -> a.searchResults != null);
        assertEquals(sids("05", "07", "06", "08"), results(a, () -> tap(a.mRadioPrice))); // price, dearest first
        assertEquals(sids("08", "06", "07", "05"), results(a, () -> tap(a.mRadioPrice))); // again: cheapest first
        assertEquals(sids("08", "06", "07", "05"), results(a, () -> tap(a.mRadioSales))); // sales, most first
        assertEquals(sids("05", "07", "06", "08"), results(a, () -> tap(a.mRadioSales))); // again: fewest first
        // With the coupon switch on, 08 drops out and the other three keep the previous
        // fewest-sales-first order.
        assertEquals(sids("05", "07", "06"), results(a, () -> a.mSwitchBtn.performClick()));
        for (SearchBean b : a.searchResults) assertTrue(b.getCoupon() > 0);
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() throws Exception {
        SearchActivity a = Robolectric.buildActivity(SearchActivity.class, new Intent().putExtra("keyword", "袜子")).setup().get();
        waitFor(() -> a.searchResults != null);
        // A first page holds 30 wares; this keyword yields 32 in all, so the second page adds 2
        // and pageNum becomes 2.
        assertEquals(30, a.searchResults.size());
        scrollToEnd(laidOut(a.mRecyclerView, 800));
        waitFor(() -> a.searchResults.size() == 32);
        assertEquals(2, a.pageNum);
        // the same word searched again starts from the first page
        assertEquals(30, results(a, () -> touch(a.mSearchBtn, MotionEvent.ACTION_DOWN)).size());
        // Searching the same word again resets pageNum to 1 and replaces the list with a fresh
        // 30-item page.
        assertEquals(1, a.pageNum);
    }

    @Test
    public void couponWordingAfterTheAmountStillGivesTheSmartWare() {
        SmartSearchBean found = new SmartSearchBean();
        // The coupon text has wording after the amount; parse keeps the text as given and leaves
        // the coupon amount at zero instead of failing.
        found.setCoupon_info("满100减20元 限时");
        WareBean ware = SmartSearchBean.parse(found);
        assertEquals("满100减20元 限时", ware.getCouponInfo());
        assertEquals(0f, ware.getCoupon(), 0f);
    }

    private static Dialog dialogFor(String copied) throws InterruptedException {
        // Puts text on the clipboard and then opens InfoActivity, relying on the start of that
        // screen to show the clipboard dialog.
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", copied));
        Dialog before = ShadowDialog.getLatestDialog();
        Robolectric.buildActivity(InfoActivity.class).setup();
        // The previous latest dialog is kept so the wait ends only on a new dialog that is
        // showing, not one left over from an earlier call.
        waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void copiedTitleShowsTheWareAndUnknownTextOffersASearch() throws Exception {
        // Text that matches a ware gives the smart dialog, whose button opens DetailActivity with
        // the ware as JSON in the data extra.
        Dialog smart = dialogFor("夏季碎花连衣裙 雪纺中长款");
        assertEquals("夏季碎花连衣裙 雪纺中长款", ((TextView) smart.findViewById(R.id.search_smart_title)).getText().toString());
        smart.findViewById(R.id.search_smart_btn).performClick();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("600000000001", JSON.parseObject(detail.getStringExtra("data"), WareBean.class).getSid());

        // Text that matches no ware gives the vague dialog, whose confirm button opens a new
        // search with the copied text as the keyword.
        Dialog vague = dialogFor("一件没有的东西");
        vague.findViewById(R.id.search_vague_sure).performClick();
        Intent search = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("一件没有的东西", search.getStringExtra("keyword"));
    }
}
