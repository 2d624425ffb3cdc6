/*
 * Starts HomeActivity with section keys 1505, 1506 and 1507 and checks its home fragment against
 * the backend. The checks cover banner and section counts, the hot and section ware lists,
 * switching section tabs, opening a ware, and the refresh throttle. Before each test OkHttpUtils
 * gets a client whose interceptor counts requests to the feed's four route kinds, and after each
 * test the default client is put back. openHome polls until every feed part is set and the search
 * hint has arrived.
 */
package com.daltaza.unk.main.fragment;

import static com.daltaza.unk.UiSteps.laidOut;
import static com.daltaza.unk.UiSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static shop.backend.BackendRule.sids;

import android.content.Intent;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.daltaza.core.bean.WareBean;
import com.daltaza.unk.R;
import com.daltaza.unk.main.activity.DetailActivity;
import com.daltaza.unk.main.activity.HomeActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import shop.backend.BackendRule;

/** The home feed against the stand-in backend, hosted as HomeActivity hosts it. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    @Rule
    public final BackendRule backend = new BackendRule();
    /**
     * Written from OkHttp's call threads and read on the test thread, hence atomic.
     */
    private final AtomicInteger requests = new AtomicInteger();

    @Before
    public void countRequests() {
        OkHttpUtils.initClient(new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    // The feed's own routes: hint, banners, section grid, ware lists.
                    if (chain.request().url().encodedPath().matches(".*/(searchTag|banners2|sections|shops/list)")) requests.incrementAndGet();
                    // Other requests pass through uncounted; matching uses the encoded path only,
                    // so query strings do not affect the count.
                    return chain.proceed(chain.request());
                }).build());
    }

    @After
    public void defaultClient() {
        // Passing null puts back a default client, so the counting interceptor does not reach
        // later tests.
        OkHttpUtils.initClient(null);
    }

    private List<String> served(String query) throws Exception {
        return backend.servedIds("/store/api/v1/shops/list?" + query, "sid");
    }

    private HomeFragment openHome() throws InterruptedException {
        // The category and previous data are empty; home_askey gives the three section keys, and
        // the first, 1505, is the section listed first.
        Intent start = new Intent(Intent.ACTION_MAIN).putExtra("assort_data", "")
                .putExtra("home_askey", "1505,1506,1507").putExtra("prev_data", "");
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, start).setup().get();
        HomeFragment home = (HomeFragment) activity.homeFragment;
        waitFor(() -> home.searchResults != null && home.hotWares != null && home.banners != null
                && home.sectionBanners != null && home.searchView.getText().toString().endsWith("夏季连衣裙"));
        return home;
    }

    @Test
    public void feedShowsTheServedPartsAndAnotherTabListsItsSection() throws Exception {
        HomeFragment home = openHome();
        assertEquals(4, home.bannerPager.getAdapter().getCount());
        assertEquals(4, home.bannerIndicator.getChildCount());
        assertEquals(4, home.sectionAdapter.getItemCount());
        // The hot row comes from cat=14 and the first section list from cat=15 with sub 1505.
        assertEquals(served("cat=14"), sids(home.hotWares));
        assertEquals(home.hotWares.size(), home.horizontalAdapter.getItemCount());
        assertEquals(served("cat=15&sub=1505"), sids(home.searchResults));

        List<WareBean> first = home.searchResults;
        // The second tab selects section 1506; the wait ends on a new list object.
        home.tabGroup.getChildAt(1).performClick();
        waitFor(() -> home.searchResults != first);
        assertEquals(served("cat=15&sub=1506"), sids(home.searchResults));
    }

    @Test
    public void tapOnARowBelowTheHeadersOpensThatRowsWare() throws Exception {
        HomeFragment home = openHome();
        // Position 0 holds the headers, so position 3 is the third ware.
        laidOut(home.mRecyclerView, 8000).findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.wares_item_root).performClick();
        Intent next = shadowOf(home.getActivity()).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(home.searchResults.get(2).getSid(), JSON.parseObject(next.getStringExtra("data"), WareBean.class).getSid());
    }

    @Test
    public void refreshWithinThreeSecondsSendsNothing() throws Exception {
        HomeFragment home = openHome();
        int sent = requests.get();
        home.onRefresh();
        // Gives any request a real 300 ms to start before checking that the count has not moved.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(sent, requests.get());

        // Moving the last refresh 3000 ms back puts the next pull outside the window. It reloads
        // five counted requests: hint, banners, sections and both ware lists.
        home.lastRefreshTime -= 3000;
        home.onRefresh();
        waitFor(() -> requests.get() == sent + 5);
    }
}
