package com.daltaza.unk.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.daltaza.core.bean.TblmMaterielBean;
import com.daltaza.core.bean.WareBean;
import com.daltaza.core.view.indicator.view.SimplePagerTitleView;
import com.daltaza.unk.R;
import com.daltaza.unk.main.fragment.MaterielFragment;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.callback.TypeListCallback;
import com.zhy.http.okhttp.OkHttpUtils;
import shop.backend.Server;

/** The special lists against the stand-in backend: theme list, stage tabs, banner list, paging. */
@RunWith(RobolectricTestRunner.class)
public class TypeActivityTest {
    private Server server;

    @Before
    public void startBackend() {
        server = Server.start(0);
        System.setProperty("shop.backend", server.baseUrl());
    }

    @After
    public void stopBackend() {
        server.stop();
        System.clearProperty("shop.backend");
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    private JSONArray served(String path) throws Exception {
        byte[] body = new URL(server.baseUrl() + path).openStream().readAllBytes();
        return JSON.parseObject(new String(body, StandardCharsets.UTF_8)).getJSONArray("data");
    }

    private List<String> servedIds(String path, String key) throws Exception {
        JSONArray data = served(path);
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) ids.add(data.getJSONObject(i).getString(key));
        return ids;
    }

    private static List<String> ids(List<TblmMaterielBean> items) {
        List<String> ids = new ArrayList<>();
        for (TblmMaterielBean m : items) ids.add(String.valueOf(m.getItemId()));
        return ids;
    }

    private static TypeActivity openTheme(String code, String name) throws InterruptedException {
        Intent intent = new Intent().putExtra("materiel_id", code).putExtra("materiel_name", name);
        TypeActivity activity = Robolectric.buildActivity(TypeActivity.class, intent).setup().get();
        waitFor(() -> activity.materiels != null);
        return activity;
    }

    private static RecyclerView laidOut(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list;
    }

    private static void scrollToEnd(TypeActivity activity) {
        // Up a little first: a list already at its end reports no scroll.
        laidOut(activity.mRecyclerView).scrollBy(0, -200);
        activity.mRecyclerView.scrollBy(0, 100000);
    }

    @Test
    public void themeListShowsItsWaresInItsColourAndOpensTheDetail() throws Exception {
        TypeActivity activity = openTheme("4094", "淘特惠");
        assertEquals(servedIds("/store/api/v1/materiels?materielId=4094", "itemId"), ids(activity.materiels));
        assertEquals("淘特惠", activity.mTitleText.getText().toString());
        assertEquals(activity.getResources().getColor(R.color.type_theme_tehui),
                ((ColorDrawable) activity.mTitleLayout.getBackground()).getColor());

        laidOut(activity.mRecyclerView).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.materiel_root).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), next.getComponent().getClassName());
        WareBean ware = JSON.parseObject(next.getStringExtra("data"), WareBean.class);
        assertEquals(String.valueOf(activity.materiels.get(0).getItemId()), ware.getSid());
    }

    @Test
    public void aFullPageLoadsTheNextAtTheEndAndAShortPageStopsPaging() throws Exception {
        TypeActivity activity = openTheme("4094", "淘特惠");
        JSONArray page = served("/store/api/v1/materiels?materielId=4094");
        JSONArray full = new JSONArray();
        while (full.size() < 30) full.add(page.get(full.size() % page.size()));
        new TypeListCallback(activity).onSuccess(full.toJSONString());
        assertEquals(30, activity.materiels.size());

        scrollToEnd(activity);
        assertEquals(2, activity.pageNum);
        // The backend's second page of this theme is empty: a short page, so paging stops.
        waitFor(() -> OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        scrollToEnd(activity);
        assertEquals(2, activity.pageNum);
        assertEquals(30, activity.materiels.size());
    }

    @Test
    public void stageEntryShowsSixTabsEachListingItsOwnStage() throws Exception {
        TypeSectionActivity activity = Robolectric.buildActivity(TypeSectionActivity.class,
                new Intent().putExtra("materiel_name", "孕婴童")).setup().get();
        List<String> labels = new ArrayList<>();
        collectTitles(activity.mIndicator, labels);
        assertEquals(List.of("备孕", "0至6个月", "7至12个月", "1至3岁", "4至6岁", "7至12岁"), labels);
        assertEquals(6, activity.mPager.getAdapter().getCount());
        assertEquals(servedIds("/store/api/v1/materiels?materielId=4040", "itemId"), ids(waitForStage(activity, "4040").items));

        activity.mPager.setCurrentItem(3);
        assertEquals(servedIds("/store/api/v1/materiels?materielId=4043", "itemId"), ids(waitForStage(activity, "4043").items));
    }

    private static MaterielFragment waitForStage(TypeSectionActivity activity, String code) throws InterruptedException {
        MaterielFragment[] stage = new MaterielFragment[1];
        waitFor(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof MaterielFragment && code.equals(((MaterielFragment) f).categoryId)) stage[0] = (MaterielFragment) f;
            }
            return stage[0] != null && stage[0].items != null;
        });
        return stage[0];
    }

    private static void collectTitles(View v, List<String> out) {
        if (v instanceof SimplePagerTitleView) out.add(((SimplePagerTitleView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectTitles(((ViewGroup) v).getChildAt(i), out);
        }
    }

    @Test
    public void typeTwoBannerListsTheWaresOfItsSection() throws Exception {
        Intent intent = new Intent().putExtra("section", 1501).putExtra("title", "9块9包邮");
        BannerListActivity activity = Robolectric.buildActivity(BannerListActivity.class, intent).setup().get();
        waitFor(() -> activity.wares != null);
        List<String> sids = new ArrayList<>();
        for (WareBean w : activity.wares) sids.add(w.getSid());
        assertEquals(servedIds("/store/api/v1/shops/list?cat=15&sub=1501", "sid"), sids);
        assertEquals("9块9包邮", activity.mTitleText.getText().toString());

        activity.mBack.performClick();
        assertTrue(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idle(); // lets the debounced click listener take clicks again
    }
}
