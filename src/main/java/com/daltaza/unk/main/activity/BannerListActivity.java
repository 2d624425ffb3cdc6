/*
 * Shows one home section's wares in a two-column grid with pull-to-refresh and no load-more. The
 * section id and title come from the intent in initStatusBar, and loadData, which needs the
 * section, runs from initScreenSize and again on each pull. The static helpers let code outside
 * the activity store and read the ware list, reach the adapter and footer, and end the refresh. An
 * item-child tap opens DetailActivity with the ware as JSON, and the move-top button scrolls back
 * to the top.
 */
package com.daltaza.unk.main.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daltaza.core.bean.WareBean;
import com.daltaza.core.view.recycler.EasyRefreshLayout;
import com.daltaza.unk.R;
import com.daltaza.unk.main.adapter.AnimationAdapter;

import app.callback.BannerListCallback;
import app.image.ImageLoader;
import ui.pager.refresh.LoadMoreMode;
import ui.pager.span.CenteredImageSpan;

import java.util.List;

/**
 * The wares of one home section, opened by a banner of type 2 (extras "section" and "title").
 * It reuses the special-list layout of TypeActivity.
 */
public class BannerListActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener, EasyRefreshLayout.OnRefreshListener {
    public LinearLayout mTitleLayout;
    public TextView mBack;
    public ImageView mTitleImg;
    public TextView mTitleText;
    public EasyRefreshLayout mRefreshLayout;
    public RecyclerView mRecyclerView;
    public FrameLayout moveTop;
    public AnimationAdapter adapter;
    public View emptyView;
    public View footerView;
    public List<WareBean> wares;
    public int section;
    public String title;

    public static void stopRefresh(BannerListActivity activity) {
        if (activity.mRefreshLayout != null) {
            activity.mRefreshLayout.refreshComplete();
        }
    }

    /**
     * Returns the list it stored, so the caller can assign and use it in one expression.
     */
    public static List setWares(BannerListActivity activity, List<WareBean> wares) {
        activity.wares = wares;
        return wares;
    }

    public static List getWares(BannerListActivity activity) {
        return activity.wares;
    }

    public static AnimationAdapter getAdapter(BannerListActivity activity) {
        return activity.adapter;
    }

    public static View getFooterView(BannerListActivity activity) {
        return activity.footerView;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_type;
    }

    @Override
    public void initStatusBar() {
        // Missing extras give section 0 and a null title.
        section = getIntent().getIntExtra("section", 0);
        title = getIntent().getStringExtra("title");
        ImageLoader.setStatusBarColor(this, R.color.app_theme, true);
    }

    @Override
    public void initScreenSize() {
        super.initScreenSize();
        loadData();
    }

    @Override
    public void initViews() {
        mTitleLayout.setBackgroundColor(getResources().getColor(R.color.app_theme));
        // The icon span covers all six placeholder characters, so only the drawable shows.
        SpannableString back = new SpannableString("[icon]");
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_back_white);
        // A square a third of unitSize per side: unitSize 90 gives 30 by 30 px.
        drawable.setBounds(0, 0, unitSize / 3, unitSize / 3);
        back.setSpan(new CenteredImageSpan(drawable), 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mBack.setText(back);
        mTitleText.setText(title);
        mRefreshLayout.setVisibility(View.VISIBLE);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // Inflated with the list's parent for layout params but not attached; the adapter shows it
        // while the list is empty.
        emptyView = getLayoutInflater().inflate(R.layout.list_loading, (ViewGroup) mRecyclerView.getParent(), false);
        // These inherited views are pointed at the empty view's children before the loading state
        // is set below.
        loadingText = emptyView.findViewById(R.id.tv_loading);
        loadingView = emptyView.findViewById(R.id.sk_loading);
        setLoadingState(2, "数据加载中");
    }

    @Override
    public void onInitData() {
        // wares may still be null if no load has returned; the adapter then starts empty and shows
        // emptyView.
        adapter = new AnimationAdapter(R.layout.ware_grid_item, wares);
        adapter.setOnItemChildClickListener(this);
        adapter.setHeaderAndEmpty(true);
        adapter.setEmptyView(emptyView);
        footerView = createFooterView();
        // NONE makes EasyRefreshLayout skip its end-of-list check, so the empty onLoadMore is
        // never reached from there.
        mRefreshLayout.setLoadMoreModel(LoadMoreMode.NONE);
        mRecyclerView.setAdapter(adapter);
        mRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.addOnScrollListener(scrollListener);
    }

    public final void loadData() {
        // Section wares are category 15 with the section id, as on the home tabs.
        ImageLoader.loadWares(15, section, 0, 0, 1, 500, new BannerListCallback(this));
    }

    @Override
    public void onRefresh() {
        loadData();
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, DetailActivity.class);
        intent.putExtra("data", JSON.toJSONString(wares.get(position)));
        startActivity(intent);
    }

    @Override
    public void hideMoveTop() {
        moveTop.setVisibility(View.GONE);
    }

    @Override
    public void showMoveTop() {
        moveTop.setVisibility(View.VISIBLE);
    }

    public void onClick(View view) {
        // Any other view routed here is taken as the move-top button.
        if (view.getId() == R.id.goods_back_tv) {
            finish();
        } else {
            // Hidden before the smooth scroll starts, not when it ends.
            hideMoveTop();
            mRecyclerView.smoothScrollToPosition(0);
        }
    }
}
