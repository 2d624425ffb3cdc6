/*
 * Opens the special-list screens against a backend rule and compares what each screen holds with
 * what the backend serves on the same route. openTheme starts TypeActivity from a materiel id and
 * name and polls until its materiels list is set, and ids turns items into string item ids for
 * those comparisons. The stage screen's tab titles are read by walking the indicator's view tree,
 * and each stage's fragment is found by its categoryId. Paging is driven by feeding a full page to
 * TypeListCallback and then scrolling the list to its end.
 */
package com.daltaza.unk.main.activity;

import static com.daltaza.unk.UiSteps.click;
import static com.daltaza.unk.UiSteps.laidOut;
import static com.daltaza.unk.UiSteps.scrollToEnd;
import static com.daltaza.unk.UiSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static shop.backend.BackendRule.sids;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.daltaza.core.bean.TblmMaterielBean;
import com.daltaza.core.bean.WareBean;
import com.daltaza.core.view.indicator.view.SimplePagerTitleView;
import com.daltaza.unk.R;
import com.daltaza.unk.main.fragment.MaterielFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.callback.TypeListCallback;
import com.zhy.http.okhttp.OkHttpUtils;
import shop.backend.BackendRule;

/** The special lists against the stand-in backend: theme list, stage tabs, banner list, paging. */
@RunWith(RobolectricTestRunner.class)
public class TypeActivityTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    private static List<String> ids(List<TblmMaterielBean> items) {
        List<String> ids = new ArrayList<>();
        // Item ids are numeric; they are turned into strings to compare with the ids the backend
        // lists.
        for (TblmMaterielBean m : items) ids.add(String.valueOf(m.getItemId()));
        return ids;
    }

    private static TypeActivity openTheme(String code, String name) throws InterruptedException {
        Intent intent = new Intent().putExtra("materiel_id", code).putExtra("materiel_name", name);
        TypeActivity activity = Robolectric.buildActivity(TypeActivity.class, intent).setup().get();
        waitFor(() -> activity.materiels != null);
        return activity;
    }

    @Test
    public void themeListShowsItsWaresInItsColourAndOpensTheDetail() throws Exception {
        TypeActivity activity = openTheme("4094", "淘特惠");
        // servedIds reads the named field from each entry the backend returns for this route, so
        // the screen must keep the server's order.
        assertEquals(backend.servedIds("/store/api/v1/materiels?materielId=4094", "itemId"), ids(activity.materiels));
        assertEquals("淘特惠", activity.mTitleText.getText().toString());
        // The title bar colour follows the theme; id 4094 must give the tehui colour resource.
        assertEquals(activity.getResources().getColor(R.color.type_theme_tehui),
                ((ColorDrawable) activity.mTitleLayout.getBackground()).getColor());

        // Clicks the first row's root view; the detail intent carries the ware as JSON, and its
        // sid must be that item's id.
        laidOut(activity.mRecyclerView, 800).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.materiel_root).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), next.getComponent().getClassName());
        WareBean ware = JSON.parseObject(next.getStringExtra("data"), WareBean.class);
        assertEquals(String.valueOf(activity.materiels.get(0).getItemId()), ware.getSid());
    }

    @Test
    public void aFullPageLoadsTheNextAtTheEndAndAShortPageStopsPaging() throws Exception {
        TypeActivity activity = openTheme("4094", "淘特惠");
        JSONArray page = backend.served("/store/api/v1/materiels?materielId=4094");
        JSONArray full = new JSONArray();
        while (full.size() < 30) full.add(page.get(full.size() % page.size()));
        // Delivers the padded page through the same callback a network reply uses, so no request
        // is needed for it.
        new TypeListCallback(activity).onSuccess(full.toJSONString());
        assertEquals(30, activity.materiels.size());

        scrollToEnd(laidOut(activity.mRecyclerView, 800));
        // Reaching the end of a full page asks for page 2.
        assertEquals(2, activity.pageNum);
        // The backend's second page of this theme is empty: a short page, so paging stops.
        waitFor(() -> OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        scrollToEnd(laidOut(activity.mRecyclerView, 800));
        // After that short page, a further scroll leaves pageNum at 2 and adds nothing to the
        // list.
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
        assertEquals(backend.servedIds("/store/api/v1/materiels?materielId=4040", "itemId"), ids(waitForStage(activity, "4040").items));

        activity.mPager.setCurrentItem(3);
        assertEquals(backend.servedIds("/store/api/v1/materiels?materielId=4043", "itemId"), ids(waitForStage(activity, "4043").items));
    }

    @Test
    public void aStageWhoseFirstPageFailsAfterTheScreenClosedDoesNotCrash() throws Exception {
        ActivityController<TypeSectionActivity> screen = Robolectric.buildActivity(TypeSectionActivity.class,
                new Intent().putExtra("materiel_name", "孕婴童")).setup();
        MaterielFragment first = waitForStage(screen.get(), "4040");
        // Destroys the screen, then stops the server so the fragment's next request fails after
        // its host is gone.
        screen.pause().stop().destroy();
        backend.server().stop();
        // Zeroing lastLoadTime gives the wait a value to watch: the test passes once the failed
        // load sets it again without throwing.
        first.lastLoadTime = 0;
        first.loadData();
        waitFor(() -> first.lastLoadTime != 0);
    }

    private static MaterielFragment waitForStage(TypeSectionActivity activity, String code) throws InterruptedException {
        // A one-element array lets the lambda store the fragment it finds.
        MaterielFragment[] stage = new MaterielFragment[1];
        waitFor(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                // Keeps the fragment whose categoryId equals the code; fragments for other stages
                // are skipped.
                if (f instanceof MaterielFragment && code.equals(((MaterielFragment) f).categoryId)) stage[0] = (MaterielFragment) f;
            }
            // A stage counts as ready only once its items list exists, not merely when it is
            // attached.
            return stage[0] != null && stage[0].items != null;
        });
        return stage[0];
    }

    private static void collectTitles(View v, List<String> out) {
        // Depth-first walk, so titles are collected in view order, which the assertion treats as
        // tab order.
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
        // Section 1501 is listed through cat=15 and sub=1501, so the screen's sids must equal that
        // route's sids in order.
        assertEquals(backend.servedIds("/store/api/v1/shops/list?cat=15&sub=1501", "sid"), sids(activity.wares));
        assertEquals("9块9包邮", activity.mTitleText.getText().toString());

        click(activity.mBack);
        assertTrue(activity.isFinishing());
    }
}
