package com.daltaza.unk.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.daltaza.core.bean.WareBean;
import com.daltaza.unk.R;
import com.daltaza.unk.main.activity.DetailActivity;
import com.daltaza.unk.main.activity.HomeActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import shop.backend.Server;

/** The home feed against the stand-in backend, hosted as HomeActivity hosts it. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private Server server;
    private final AtomicInteger requests = new AtomicInteger();

    @Before
    public void startBackend() {
        server = Server.start(0);
        System.setProperty("shop.backend", server.baseUrl());
        OkHttpUtils.initClient(new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    // The feed's own routes: hint, banners, section grid, ware lists.
                    if (chain.request().url().encodedPath().matches(".*/(searchTag|banners2|sections|shops/list)")) requests.incrementAndGet();
                    return chain.proceed(chain.request());
                }).build());
    }

    @After
    public void stopBackend() {
        server.stop();
        System.clearProperty("shop.backend");
        OkHttpUtils.initClient(null);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    private List<String> served(String query) throws Exception {
        byte[] body = new URL(server.baseUrl() + "/store/api/v1/shops/list?" + query).openStream().readAllBytes();
        JSONArray data = JSON.parseObject(new String(body, StandardCharsets.UTF_8)).getJSONArray("data");
        List<String> sids = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) sids.add(data.getJSONObject(i).getString("sid"));
        return sids;
    }

    private static List<String> sids(List<WareBean> wares) {
        List<String> sids = new ArrayList<>();
        for (WareBean w : wares) sids.add(w.getSid());
        return sids;
    }

    private HomeFragment openHome() throws InterruptedException {
        Intent start = new Intent(Intent.ACTION_MAIN).putExtra("assort_data", "")
                .putExtra("home_askey", "1505,1506,1507").putExtra("prev_data", "");
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, start).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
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
        assertEquals(served("cat=14"), sids(home.hotWares));
        assertEquals(home.hotWares.size(), home.horizontalAdapter.getItemCount());
        assertEquals(served("cat=15&sub=1505"), sids(home.searchResults));

        List<WareBean> first = home.searchResults;
        home.tabGroup.getChildAt(1).performClick();
        waitFor(() -> home.searchResults != first);
        assertEquals(served("cat=15&sub=1506"), sids(home.searchResults));
    }

    @Test
    public void tapOnARowBelowTheHeadersOpensThatRowsWare() throws Exception {
        HomeFragment home = openHome();
        RecyclerView list = home.mRecyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 8000);
        // Position 0 holds the headers, so position 3 is the third ware.
        list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.wares_item_root).performClick();
        Intent next = shadowOf(home.getActivity()).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(home.searchResults.get(2).getSid(), JSON.parseObject(next.getStringExtra("data"), WareBean.class).getSid());
    }

    @Test
    public void refreshWithinThreeSecondsSendsNothing() throws Exception {
        HomeFragment home = openHome();
        int sent = requests.get();
        home.onRefresh();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(sent, requests.get());

        home.lastRefreshTime -= 3000;
        home.onRefresh();
        waitFor(() -> requests.get() == sent + 5);
    }
}
