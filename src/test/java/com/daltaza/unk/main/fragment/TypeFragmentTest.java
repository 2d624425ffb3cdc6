/*
 * Hosts TypeFragment in a plain FragmentActivity and checks its category tabs against the backend.
 * page finds the child AssortFragment by its categoryKey and returns null until the pager has
 * created it, so callers poll. openTab adds the fragment with commitNow and waits for the first
 * category's wares. RxJava's computation scheduler is replaced by a TestScheduler, so the refresh
 * countdown advances only inside the refresh helper.
 */
package com.daltaza.unk.main.fragment;

import static com.daltaza.unk.UiSteps.laidOut;
import static com.daltaza.unk.UiSteps.tap;
import static com.daltaza.unk.UiSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static shop.backend.BackendRule.sids;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.daltaza.core.bean.WareBean;
import com.daltaza.core.view.indicator.view.SimplePagerTitleView;
import com.daltaza.unk.R;
import com.daltaza.unk.main.activity.DetailActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import shop.backend.BackendRule;

/** The categories tab against the stand-in backend: tabs, pages, sub-category, sort, refresh. */
@RunWith(RobolectricTestRunner.class)
public class TypeFragmentTest {
    @Rule
    public final BackendRule backend = new BackendRule();
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void setUp() {
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    /** The sids the backend serves for a ware-list query. */
    private List<String> served(String query) throws Exception {
        return backend.servedIds("/store/api/v1/shops/list?" + query, "sid");
    }

    private static AssortFragment page(TypeFragment tab, int key) {
        for (Fragment f : tab.getChildFragmentManager().getFragments()) {
            // Returns the first child whose categoryKey matches; a page the pager has not created
            // yet gives null.
            if (f instanceof AssortFragment && ((AssortFragment) f).categoryKey == key) return (AssortFragment) f;
        }
        return null;
    }

    private static void titles(View v, List<SimplePagerTitleView> out) {
        // Depth-first walk, so titles come back in view order, which the first test treats as tab
        // order.
        if (v instanceof SimplePagerTitleView) out.add((SimplePagerTitleView) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) titles(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private static View item(RecyclerView list, int position) {
        // Lays the list out 4000 tall before asking for a holder, since only a position with a
        // view has one.
        return laidOut(list, 4000).findViewHolderForAdapterPosition(position).itemView;
    }

    private TypeFragment openTab() throws InterruptedException {
        return openTab(Robolectric.buildActivity(FragmentActivity.class).setup().get());
    }

    private TypeFragment openTab(FragmentActivity activity) throws InterruptedException {
        // newInstance gets an empty string; the tab names are still checked against the served
        // categories.
        TypeFragment tab = TypeFragment.newInstance("");
        // commitNow attaches the fragment at once, so its child fragments can appear while the
        // wait polls.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        waitFor(() -> page(tab, 1) != null && page(tab, 1).wares != null);
        return tab;
    }

    @Test
    public void tabsAreTheServedCategoriesAndEachPageListsItsWaresAndOpensTheDetail() throws Exception {
        TypeFragment tab = openTab();
        List<SimplePagerTitleView> tabs = new ArrayList<>();
        titles(tab.mIndicator, tabs);
        List<String> names = new ArrayList<>();
        for (SimplePagerTitleView t : tabs) names.add(t.getText().toString());
        assertEquals(List.of("女装", "男装", "美食", "母婴", "居家"), names);
        assertEquals(5, tab.mViewPager.getAdapter().getCount());
        // Category key 1 lists cat=1 with its first sub, 101.
        assertEquals(served("cat=1&sub=101"), sids(page(tab, 1).wares));

        // Tapping the third title moves the pager to index 2, whose page has category key 3.
        tabs.get(2).performClick();
        waitFor(() -> page(tab, 3) != null && page(tab, 3).wares != null);
        assertEquals(2, tab.mViewPager.getCurrentItem());
        AssortFragment food = page(tab, 3);
        assertEquals(served("cat=3&sub=301"), sids(food.wares));

        // Position 1 maps to wares.get(0), one ahead of the list index, so the detail must carry
        // the first ware's sid.
        item(food.mRecyclerView, 1).findViewById(R.id.precious_item_root).performClick();
        Intent next = shadowOf(food.getActivity()).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(food.wares.get(0).getSid(), JSON.parseObject(next.getStringExtra("data"), WareBean.class).getSid());
    }

    @Test
    public void pagesComeBackWithTheirCategoryWhenTheActivityIsRebuilt() throws Exception {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        openTab(controller.get());
        // recreate rebuilds the activity; the rebuilt TypeFragment is read back as the manager's
        // first fragment, and its page for key 2 must still list cat=2.
        controller.recreate();
        TypeFragment rebuilt = (TypeFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> page(rebuilt, 2) != null && page(rebuilt, 2).wares != null);
        assertEquals(served("cat=2&sub=201"), sids(page(rebuilt, 2).wares));
    }

    @Test
    public void subCategoryThenPriceSortListsInBothOrders() throws Exception {
        AssortFragment page = page(openTab(), 1);
        // Tapping the second sub-category switches the page to sub 102.
        item(page.smallRecyclerView, 1).findViewById(R.id.small_assort_root).performClick();
        List<WareBean> before = page.wares;
        waitFor(() -> page.wares != before);
        assertEquals(served("cat=1&sub=102"), sids(page.wares));

        // The third child of the sort group is the price sort.
        View price = page.sortGroup.getChildAt(2);
        List<WareBean> unsorted = page.wares;
        tap(price);
        waitFor(() -> page.wares != unsorted);
        List<String> descending = sids(page.wares);
        List<WareBean> firstSort = page.wares;
        tap(price);
        waitFor(() -> page.wares != firstSort);
        // Copied before the in-place reverse below, so the list the page's wares came from is not
        // reordered.
        List<String> ascending = new ArrayList<>(sids(page.wares));
        // The first price tap gives the backend's sortField=2, sortOrder=0 order, and the second
        // tap must give exactly its reverse.
        assertEquals(served("cat=1&sub=102&sortField=2&sortOrder=0"), descending);
        assertNotEquals(descending, ascending);
        java.util.Collections.reverse(ascending);
        assertEquals(descending, ascending);
    }

    @Test
    public void pullWithinThirtySecondsOfARefreshOnlySaysUpToDate() throws Exception {
        AssortFragment page = page(openTab(), 1);
        refresh(page);
        long refreshed = page.lastRefreshTime;
        int toasts = ShadowToast.shownToastCount();

        page.onRefresh();
        // A second pull right after a reload only shows the up-to-date toast and leaves
        // lastRefreshTime unchanged.
        assertEquals("数据已是最新", ShadowToast.getTextOfLatestToast());
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals(refreshed, page.lastRefreshTime);

        // Moving the time back 30000 ms puts the last refresh outside the window, so this pull
        // reloads and shows no toast.
        page.lastRefreshTime -= 30000;
        refresh(page);
        assertTrue(page.lastRefreshTime >= refreshed);
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
    }

    /** A pull that reloads: it ends when the 2 s countdown after the reply has run out. */
    private void refresh(AssortFragment page) throws InterruptedException {
        // Saved so the wait can tell when the countdown has ended and lastRefreshTime has been
        // written.
        long before = page.lastRefreshTime;
        page.onRefresh();
        waitFor(() -> {
            // Each poll moves the test clock one second and runs the main looper's tasks, so the
            // countdown ends after a few polls instead of in real time.
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
            return page.lastRefreshTime != before;
        });
    }
}
