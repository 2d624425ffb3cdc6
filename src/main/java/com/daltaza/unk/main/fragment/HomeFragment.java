/*
 * Builds the home screen as one RecyclerView whose LinearAdapter carries five header views above a
 * list of wares: a four-item category menu, a looping banner pager, a two-column section grid, a
 * horizontal hot-ware row and a row of section tabs. initData starts the network loads and reads
 * the tab ids and an optional preloaded ware list from the fragment arguments. initViews builds
 * the headers, and initAdapters stacks them in a fixed order and then requests banners. Callback
 * objects are handed this fragment, and the public fields and static accessors expose the lists,
 * adapters and refresh hooks they work on. Taps go to openBanner or openWareDetail, and each tap
 * also reports a numbered home event.
 */
package com.daltaza.unk.main.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daltaza.core.CoreApplication;
import com.daltaza.core.bean.BannerBean;
import com.daltaza.core.bean.WareBean;
import com.daltaza.core.view.recycler.EasyRefreshLayout;
import com.daltaza.core.view.slider.CircleIndicator;
import com.daltaza.core.view.slider.LoopViewPager;
import com.daltaza.unk.R;
import com.daltaza.unk.main.activity.BannerListActivity;
import com.daltaza.unk.main.activity.DetailActivity;
import com.daltaza.unk.main.activity.H5PageActivity;
import com.daltaza.unk.main.activity.SearchActivity;
import com.daltaza.unk.main.activity.TypeActivity;
import com.daltaza.unk.main.activity.TypeSectionActivity;
import com.daltaza.unk.main.adapter.HorizontalAdapter;
import com.daltaza.unk.main.adapter.LinearAdapter;
import com.daltaza.unk.main.adapter.SectionAdapter;
import com.umeng.analytics.MobclickAgent;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import app.model.product.ProductCategory;
import app.util.AppUtils;
import ui.pager.span.CenteredImageSpan;
import app.fragment.HomeBannerLoadCallback;
import app.fragment.HomeBannerRefreshCallback;
import app.fragment.HomeHotWaresCallback;
import app.fragment.HomeListCallback;
import app.fragment.HomeSearchHintCallback;
import app.image.ImageLoader;

import java.util.Arrays;
import java.util.List;

/**
 * Acts as the click listener for the four menu labels, the child-click listener for the main ware
 * list and the pull-to-refresh listener.
 */
public class HomeFragment extends BaseFragment implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener, EasyRefreshLayout.OnRefreshListener {

    /**
     * Bundle keys written by newInstance and read back in initData.
     */
    private static final String ARG_TAB_IDS = "keys";
    private static final String ARG_WARES_JSON = "data";

    public int[] tabIds;
    public String[] tabNames;
    public RelativeLayout gonglueLayout, listLayout;
    public TextView gonglueLeft, gonglueRight;
    public View emptyView, footerView;
    public ImageView moveTop;

    public View listHeader;
    public TextView menuLabel1, menuLabel2, menuLabel3, menuLabel4;
    public List<ProductCategory> categories;

    /**
     * Starting pixel sizes: setupStyles replaces gonglueHeight and searchHeight, and
     * initBannerPager replaces bannerHeight. pageIndex and pageLimit go with every section
     * request.
     */
    public int gonglueHeight = 10;
    public int searchHeight = 50;
    public int bannerHeight = 100;
    public int pageIndex = 1;
    public int pageLimit = 500;
    /**
     * Text shown after the search icon; it appears on screen only once updateSearchHint runs.
     */
    public String searchHint = "";

    public FrameLayout mainLayout;
    public TextView searchView;
    public RadioGroup tabGroup;
    public View tabHeader;

    public List<WareBean> searchResults;
    public List<BannerBean> banners;
    public View bannerHeader;
    public LoopViewPager bannerPager;
    public CircleIndicator bannerIndicator;

    public RecyclerView mRecyclerView;
    public LinearAdapter linearAdapter;

    public EasyRefreshLayout mRefreshLayout;
    /**
     * Time in milliseconds of the last finished refresh, set by finishRefresh and by the
     * short-circuit in onRefresh.
     */
    public long lastRefreshTime;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initData() {
        super.initData();
        // Indexed by the menu tags 0 to 3 in onClick, so the list needs at least four entries.
        categories = Arrays.asList(ProductCategory.getSpecialTypes());

        loadSearchTags();
        ImageLoader.loadHomeData(new HomeBannerLoadCallback(this));
        ImageLoader.loadWares(14, -1, 0, 0, 1, 500, new HomeHotWaresCallback(this));

        Bundle data = getArguments();
        if (data != null) {
            // Tabs are parsed first because parseSearchResults falls back to loading tabIds[0]
            // when no ware list was passed.
            parseTabArgs(data.getString(ARG_TAB_IDS, ""));
            parseSearchResults(data.getString(ARG_WARES_JSON, ""));
        }
    }

    @Override
    public void onRefresh() {
        // 距上次刷新不足3秒且已有数据时，直接结束刷新
        if (System.currentTimeMillis() - lastRefreshTime < 3000 && searchResults != null && searchResults.size() > 0) {
            // Example: lastRefreshTime is 10000 and the time is now 11500. The gap of 1500 is
            // under 3000 and results exist, so the spinner stops at once. The stamp moves to
            // 11500, so repeated pulls keep pushing the window forward.
            if (mRefreshLayout != null) mRefreshLayout.refreshComplete();
            lastRefreshTime = System.currentTimeMillis();
            return;
        }

        // Otherwise every block is reloaded. The section list reloads for the checked tab, because
        // each tab button's view id is its section id.
        loadSearchTags();
        ImageLoader.loadHomeData(new HomeBannerLoadCallback(this));
        loadBanners();
        ImageLoader.loadWares(14, -1, 0, 0, 1, 500, new HomeHotWaresCallback(this));
        loadSectionWares(tabGroup.getCheckedRadioButtonId());
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public void initViews() {
        setupStyles();

        GradientDrawable drawable = new GradientDrawable();
        // Radii come in x/y pairs for top-left, top-right, bottom-right and bottom-left, so only
        // the two top corners are rounded, with radius 20.
        drawable.setCornerRadii(new float[]{20, 20, 20, 20, 0, 0, 0, 0});
        drawable.setColor(Color.WHITE);
        listLayout.setBackground(drawable);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.linearlayout_item_divider_line));
        mRecyclerView.addItemDecoration(itemDecoration);

        initMenu();
        initBannerPager();
        initSectionList();
        initHorizontalList();
        initTabs();

        // Inflated against mRefreshLayout for its layout params but not attached, because the
        // adapter places it as the empty view.
        emptyView = getLayoutInflater().inflate(R.layout.loading_data, mRefreshLayout, false);
        statusText = emptyView.findViewById(R.id.loading_text);
        loadingView = emptyView.findViewById(R.id.loading_view);
        // The loading state stays in place until a ware list arrives.
        setStatus(STATUS_LOADING);

        footerView = createFooterView();

        // With a dimenUnit of 90, the button is 72 px square, with a right margin of 36 and a
        // bottom margin of 72 at the bottom-right corner.
        int size = (int) (dimenUnit * 0.8);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size);
        params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        params.setMargins(0, 0, size / 2, size);
        moveTop.setLayoutParams(params);
    }

    @Override
    public void initAdapters() {
        linearAdapter = new LinearAdapter(R.layout.cms_item_wares, searchResults);
        linearAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        linearAdapter.isFirstOnly(true);
        linearAdapter.setOnItemChildClickListener(this);
        // Keeps the header stack visible while the empty loading view is shown in place of wares.
        linearAdapter.setHeaderAndEmpty(true);
        // The indices fix the vertical order: menu, banners, section grid, hot wares, then tabs.
        linearAdapter.addHeaderView(listHeader, 0);
        linearAdapter.addHeaderView(bannerHeader, 1);
        linearAdapter.addHeaderView(gridHeader, 2);
        linearAdapter.addHeaderView(horizontalHeader, 3);
        linearAdapter.addHeaderView(tabHeader, 4);
        linearAdapter.setEmptyView(emptyView);
        linearAdapter.setFooterView(footerView);
        mRefreshLayout.setEnablePullToRefresh(true);
        // There is no paging; new data comes only from pull-to-refresh.
        linearAdapter.setEnableLoadMore(false);
        mRecyclerView.setAdapter(linearAdapter);
        mRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.addOnScrollListener(scrollListener);

        // Requested here so the pager and indicator already exist when a banner result needs to be
        // shown.
        loadBanners();
    }

    @Override
    public void onClick(View view) {
        // The click is recorded with code 10 before the category is looked up.
        ImageLoader.recordClick(getContext(), 10);
        // The tag is the type 0 to 3 that setupMenuItem stored, and it is used as an index into
        // categories.
        int index = (Integer) view.getTag();
        ProductCategory category = categories.get(index);
        Intent intent;
        // Categories with a positive value open a single-type screen keyed by code, and the rest
        // open the sectioned screen. Both screens get the label.
        if (category.value > 0) {
            intent = new Intent(getContext(), TypeActivity.class);
            intent.putExtra("materiel_id", category.code);
        } else {
            intent = new Intent(getContext(), TypeSectionActivity.class);
        }
        intent.putExtra("materiel_name", category.label);
        ImageLoader.reportHomeEvent(3, category.label);
        startActivity(intent);
    }

    /**
     * Dispatches by view id for the move-top button, the guide link and the search box, each with
     * its own report code.
     */
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.home_move_top:
                hideMoveTop();
                // Position 0 is the first header, so the list returns to the very top.
                mRecyclerView.smoothScrollToPosition(0);
                break;
            case R.id.gonglue_right:
                AppUtils.openGuide(getContext(), H5PageActivity.class);
                ImageLoader.reportHomeEvent(1, "");
                break;
            case R.id.search_view:
                startActivity(new Intent(getActivity(), SearchActivity.class));
                ImageLoader.reportHomeEvent(0, "");
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Guards against clicks arriving while the list is empty or not yet loaded.
        if (searchResults != null && searchResults.size() > 0) {
            WareBean bean = searchResults.get(position);
            openWareDetail(bean);
            ImageLoader.reportHomeEvent(2, bean.getSid());
        }
    }

    @Override
    public void showMoveTop() {
        if (moveTop != null) moveTop.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideMoveTop() {
        if (moveTop != null) moveTop.setVisibility(View.GONE);
    }

    @Override
    public void onPageVisible() {
        ImageLoader.setStatusBarMode(getActivity(), false);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("HomeFragment");
        if (bannerPager != null) bannerPager.stopAutoScroll();
    }

    @Override
    public void onResume() {
        super.onResume();
        onPageVisible();
        // Resets the tracked scroll offset that the inherited scroll handling uses.
        scrollDistance = 0;
        MobclickAgent.onPageStart("HomeFragment");
        // Auto scroll, stopped on pause, goes on again for banners that loop.
        if (bannerPager != null && bannerImages != null && bannerImages.size() > 1) bannerPager.startAutoScroll();
    }

    public <T extends View> T findView(View view, int id) {
        return view.findViewById(id);
    }

    /**
     * 设置样式
     */
    public void setupStyles() {
        int startColor = getResources().getColor(R.color.colorPrimary);
        int endColor = getResources().getColor(R.color.colorPrimaryDark);
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{startColor, endColor});
        mainLayout.setBackground(gradientDrawable);

        // The guide row is made exactly as tall as the status bar.
        gonglueHeight = AppUtils.getStatusBarHeight(getContext());
        searchHeight = (int) (dimenUnit * 0.7);

        int padding = dimenUnit / 3;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, searchHeight
        );
        params.setMargins(padding, 10, padding, 0);
        searchView.setLayoutParams(params);
        GradientDrawable drawable = new GradientDrawable();
        // A corner radius as large as the full height turns the search box into a pill shape.
        drawable.setCornerRadius(searchHeight);
        drawable.setColor(Color.WHITE);
        searchView.setBackground(drawable);

        // Sets the default hint text and renders it at once. A later setSearchHint takes effect
        // only through updateSearchHint.
        searchHint = "\u590d\u5236\u5b9d\u8d1d\u6807\u9898\u641c\u7d22";
        updateSearchHint();

        params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, gonglueHeight
        );
        params.setMargins(padding, padding / 4, padding, padding / 4);
        gonglueLayout.setLayoutParams(params);

        // The left label formats the "mine" string into the guide template, and the right label is
        // fixed.
        gonglueLeft.setText(getString(R.string.action_gonglue, getString(R.string.action_mine)));
        gonglueRight.setText(getString(R.string.action_more_gonglue));
    }

    public void initMenu() {
        // Builds the category menu header and routes all four labels through setupMenuItem.
        listHeader = getLayoutInflater().inflate(R.layout.cms_head_sections, mRefreshLayout, false);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        );
        listHeader.setLayoutParams(params);
        listHeader.setPadding(0, dimenUnit / 3, 0, dimenUnit / 3);

        menuLabel1 = findView(listHeader, R.id.menu_label1);
        setupMenuItem(menuLabel1);
        menuLabel2 = findView(listHeader, R.id.menu_label2);
        setupMenuItem(menuLabel2);
        menuLabel3 = findView(listHeader, R.id.menu_label3);
        setupMenuItem(menuLabel3);
        menuLabel4 = findView(listHeader, R.id.menu_label4);
        setupMenuItem(menuLabel4);
    }

    public final void setupMenuItem(TextView textView) {
        // The defaults describe menu_label1. The switch overrides them only for labels 2 to 4, so
        // any other id gets type 0 and the store icon.
        int type = 0;
        int textRes = R.string.online_store;
        int iconRes = R.drawable.ic_store;
        switch (textView.getId()) {
            case R.id.menu_label2:
                type = 1;
                textRes = R.string.net_station;
                iconRes = R.drawable.ic_web;
                break;
            case R.id.menu_label3:
                type = 2;
                textRes = R.string.global_rent;
                iconRes = R.drawable.ic_global;
                break;
            case R.id.menu_label4:
                type = 3;
                textRes = R.string.more_label;
                iconRes = R.drawable.ic_splash;
                break;
        }
        Drawable icon = getResources().getDrawable(iconRes);
        // With a dimenUnit of 90, each menu icon is 81 px square and is drawn above its text.
        icon.setBounds(0, 0, (int) (dimenUnit * 0.9), (int) (dimenUnit * 0.9));//最后按比例调整图片大小
        textView.setCompoundDrawables(null, icon, null, null);//设置图片位置
        textView.setCompoundDrawablePadding(10);
        textView.setText(getString(textRes));
        // This tag is the index that onClick reads into categories.
        textView.setTag(type);
        textView.setOnClickListener(this);
    }

    public void initBannerPager() {
        // With a dimenUnit of 90, the banner height is 225 px. The same height sizes the pager and
        // each loaded image.
        bannerHeight = (int) (dimenUnit * 2.5);
        bannerHeader = getLayoutInflater().inflate(R.layout.cms_head_banner_pager, mRefreshLayout, false);
        bannerPager = findView(bannerHeader, R.id.banner_pager);
        bannerIndicator = findView(bannerHeader, R.id.banner_indicator);
    }

    /**
     * Image links for the banner pages. Its size decides whether refreshBanners enables looping,
     * the indicator and auto-scroll.
     */
    public List<String> bannerImages;

    /**
     * Creates one ImageView per banner link and removes it again when the pager lets the page go.
     */
    private class BannerPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // An absent list counts as zero pages, so a pager with an adapter but no images shows
            // nothing.
            return bannerImages == null ? 0 : bannerImages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView view = new ImageView(getContext());
            String link = bannerImages.get(position);
            // Links ending in "gif" play through Glide as animations. All other links load through
            // ImageLoader at screen width by bannerHeight.
            if (link.endsWith("gif")) {
                RequestOptions options = new RequestOptions().override(-1, -1);
                Glide.with(getContext()).asGif().load(link).apply(options).into(view);
            } else
                ImageLoader.loadSizedImage(getContext(), link, screenWidth, bannerHeight, view);
            container.addView(view, new ViewGroup.LayoutParams(screenWidth, bannerHeight));
            // Every page shares one listener. That listener reads the pager's current item, not
            // this position.
            view.setOnClickListener(bannerClickListener);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View)object);
        }
    }

    /**
     * Applies the banner height and, on the first call that has images, attaches the adapter. A
     * single image turns boundary looping off and skips the indicator and auto-scroll. Any later
     * call only notifies the existing adapter, so the looping choice is made just once.
     */
    public final void refreshBanners() {
        RelativeLayout.LayoutParams pagerParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, bannerHeight
        );
        pagerParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        bannerPager.setLayoutParams(pagerParams);
        if (bannerPager.getAdapter() == null) {
            if (bannerImages != null && bannerImages.size() > 0) {
                bannerPager.setAdapter(new BannerPagerAdapter());
                bannerPager.setBoundaryCaching(true);
                if (bannerImages.size() > 1) {
                    bannerIndicator.setViewPager(bannerPager);
                    bannerPager.startAutoScroll();
                } else bannerPager.setBoundaryLooping(false);
            }
        } else bannerPager.getAdapter().notifyDataSetChanged();
    }

    /**
     * Section banners shown two per row in the grid header. The adapter is built over whatever
     * list this field holds when initSectionList runs.
     */
    public List<BannerBean> sectionBanners;
    public View gridHeader;
    public SectionAdapter sectionAdapter;

    public void initSectionList() {
        gridHeader = getLayoutInflater().inflate(R.layout.cms_head_gridlist, mRefreshLayout, false);
        RecyclerView secondList = findView(gridHeader, R.id.second_list);
        secondList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        sectionAdapter = new SectionAdapter(R.layout.cms_item_section, sectionBanners);
        sectionAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        sectionAdapter.isFirstOnly(true);
        sectionAdapter.setOnItemChildClickListener(sectionClickListener);
        sectionAdapter.setHeaderAndEmpty(false);
        sectionAdapter.setEnableLoadMore(false);
        secondList.setAdapter(sectionAdapter);
    }

    public List<WareBean> hotWares;
    public View horizontalHeader;
    public HorizontalAdapter horizontalAdapter;

    /**
     * Builds the hot-ware header: a titled row with a small icon, followed by a horizontally
     * scrolling list bound to hotWares.
     */
    public void initHorizontalList() {
        horizontalHeader = getLayoutInflater().inflate(R.layout.cms_head_horizontal, mRefreshLayout, false);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        );
        horizontalHeader.setLayoutParams(params);
        horizontalHeader.setPadding(dimenUnit / 5, 0, dimenUnit / 5, 0);

        TextView hotSubTitle = findView(horizontalHeader, R.id.hot_sub_title);
        hotSubTitle.setText(getString(R.string.sectioned_hots));
        Drawable icon = getResources().getDrawable(R.drawable.ic_section_hot);
        // A third of dimenUnit, the same size as the search icon.
        icon.setBounds(0, 0, dimenUnit / 3, dimenUnit / 3);//最后按比例调整图片大小
        hotSubTitle.setCompoundDrawables(icon, null, null, null);//设置图片位置
        hotSubTitle.setCompoundDrawablePadding(5);

        RecyclerView horizontalList = findView(horizontalHeader, R.id.horizontal_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        horizontalList.setLayoutManager(layoutManager);
        horizontalAdapter = new HorizontalAdapter(R.layout.cms_item_horizontal, hotWares);
        horizontalAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        horizontalAdapter.isFirstOnly(true);
        horizontalAdapter.setOnItemChildClickListener(hotWareClickListener);
        horizontalAdapter.setHeaderAndEmpty(false);
        horizontalAdapter.setEnableLoadMore(false);
        horizontalList.setAdapter(horizontalAdapter);
    }

    /**
     * 更新搜索框文本
     */
    public final void updateSearchHint() {
        // "[icon]  " is 8 characters long. The span over characters 0 to 6 draws the search
        // drawable in place of "[icon]", and the two spaces leave a gap before the hint.
        String searchText = "[icon]  " + searchHint;
        SpannableString spannableString = new SpannableString(searchText);
        Drawable drawable = getResources().getDrawable(R.drawable.ic_search);
        drawable.setBounds(0, 0, dimenUnit / 3, dimenUnit / 3);
        CenteredImageSpan imageSpan = new CenteredImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
        spannableString.setSpan(imageSpan, 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        searchView.setText(spannableString);
    }

    public void initTabs() {
        tabHeader = getLayoutInflater().inflate(R.layout.cms_head_radiogroup, mRefreshLayout, false);
        // Each tab is a fifth of the screen wide and 0.6 dimenUnit tall, with margins of a third
        // of its height on every side.
        int width = screenWidth / 5;
        int height = (int) (dimenUnit * 0.6);
        tabGroup = findView(tabHeader, R.id.tab_group);
        RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(
                width, height
        );
        int padding = height / 3;
        params.setMargins(padding, padding, padding, padding);
        // Builds exactly three tabs, so tabIds and tabNames must already hold three entries.
        // parseTabArgs fills both.
        for (int i = 0; i < 3; i++) {
            RadioButton tabButton = new RadioButton(getContext());
            // The section id doubles as the view id. Both the tab click and onRefresh read it back
            // as the section to load.
            tabButton.setId(tabIds[i]);
            tabButton.setText(tabNames[i]);
            tabButton.setTextSize(12);
            tabButton.setTextColor(getResources().getColorStateList(R.color.radio_text_colors));
            tabButton.setGravity(Gravity.CENTER);
            tabButton.setButtonDrawable(null);
            tabButton.setBackground(getResources().getDrawable(R.drawable.tab_background));
            tabButton.setOnClickListener(tabClickListener);
            // The first tab starts checked, which matches parseSearchResults loading tabIds[0]
            // when no ware list was passed.
            if (i == 0) tabButton.setChecked(true);
            tabGroup.addView(tabButton, params);
        }
    }


    /**
     * The pager's current item picks the banner, so banners and bannerImages must share the same
     * order.
     */
    public View.OnClickListener bannerClickListener = v -> {
        int index = bannerPager.getCurrentItem();
        if (banners != null && banners.size() > 0) {
            BannerBean bean = banners.get(index);
            if (bean != null) {
                openBanner(bean);
                ImageLoader.reportHomeEvent(5, bean.getBname());
            }
        }
    };

    /**
     * A tap on a grid cell opens that section banner and reports event 7 with its name.
     */
    public BaseQuickAdapter.OnItemChildClickListener sectionClickListener = (adapter, view, position) -> {
        if (sectionBanners != null && sectionBanners.size() > 0) {
            BannerBean bean = sectionBanners.get(position);
            if (bean != null) {
                openBanner(bean);
                ImageLoader.reportHomeEvent(7, bean.getBname());
            }
        }
    };

    /**
     * A tap on a hot ware opens its detail page and reports event 8 with its sid.
     */
    public BaseQuickAdapter.OnItemChildClickListener hotWareClickListener = (adapter, view, position) -> {
        if (hotWares != null && hotWares.size() > 0) {
            WareBean bean = hotWares.get(position);
            openWareDetail(bean);
            ImageLoader.reportHomeEvent(8, bean.getSid());
        }
    };

    /**
     * 打开广告
     * @param bannerBean 广告内容
     */
    public final void openBanner(BannerBean bannerBean) {
        // The click is recorded with btype as its code before branching, so it is counted even
        // when nothing opens. Types 0 to 2 build an Intent that is started at the end. Type 3
        // hands the link to an AppUtils helper and returns. Any other type does nothing.
        Intent intent = null;
        int btype = bannerBean.getBtype();
        ImageLoader.recordClick(getContext(), btype);
        switch (btype) {
            case 0:
                intent = new Intent(getContext(), H5PageActivity.class);
                intent.putExtra("title", bannerBean.getBname());
                intent.putExtra("link", bannerBean.getLinks());
                intent.putExtra("refresh", false);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                break;
            case 1:
                String shops = bannerBean.getShops();
                // A type-1 banner with no shops JSON, or with JSON that parses to null, opens
                // nothing.
                if (TextUtils.isEmpty(shops)) return;
                WareBean bean = JSON.parseObject(shops, WareBean.class);
                if (bean == null) return;
                intent = new Intent(getContext(), DetailActivity.class);
                // The parsed ware is serialized again, so DetailActivity receives the same "data"
                // JSON form that openWareDetail sends.
                intent.putExtra("data", JSON.toJSONString(bean));
                break;
            case 2:
                intent = new Intent(getContext(), BannerListActivity.class);
                // For type 2, the links field holds the section number that BannerListActivity
                // receives.
                intent.putExtra("section", Integer.parseInt(bannerBean.getLinks()));
                intent.putExtra("title", bannerBean.getBname());
                break;
            case 3:
                String url = bannerBean.getLinks();
                if (!TextUtils.isEmpty(url))
                    AppUtils.openTaobao(getContext(), url);
                return;
            default:
                return;
        }
        startActivity(intent);
    }

    /**
     * 打开商品详情
     */
    public final void openWareDetail(WareBean wareBean) {
        if (wareBean != null) {
            Intent intent = new Intent(getContext(), DetailActivity.class);
            intent.putExtra("data", JSON.toJSONString(wareBean));
            startActivity(intent);
        }
        // Code 30 is recorded even when wareBean is null and no screen opens.
        ImageLoader.recordClick(getContext(), 30);
    }

    /**
     * 请求搜索热词
     */
    public final void loadSearchTags() {
        // A POST with no parameters. The hint result goes to HomeSearchHintCallback.
        new PostFormBuilder().url("https://mall.shop.example/store/api/v1/shops/searchTag")
                .build().execute(new HomeSearchHintCallback(this));
    }

    /**
     * 请求banner接口
     */
    public final void loadBanners() {
        // Sends the value from AppUtils.getRid as "rid". The result goes to
        // HomeBannerRefreshCallback.
        new PostFormBuilder().url("https://mall.shop.example/store/api/v1/activitys/banners2")
                .addParams("rid", AppUtils.getRid())
                .build().execute(new HomeBannerRefreshCallback(this));
    }

    /**
     * 解析tab的id列表，解析失败时使用默认值
     * @param args 逗号分隔的tab id
     */
    public void parseTabArgs(String args) {
        // The three tab names are always taken from resources. Only the ids can come from the
        // arguments.
        tabNames = new String[]{getResources().getString(R.string.tab_special),
                getResources().getString(R.string.tab_tejia),
                getResources().getString(R.string.tab_hotsale)};
        try {
            if (!TextUtils.isEmpty(args)) {
                String[] ids = args.split(",");
                tabIds = new int[3];
                // Example: "7,8,9" gives {7,8,9}. With "7,8", reading ids[2] throws, and with
                // "a,b,c", parsing throws. Both exceptions are caught, and the code falls through
                // to the defaults below.
                for (int i = 0; i < 3; i++) tabIds[i] = Integer.parseInt(ids[i]);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached on an empty argument or any parse failure. It replaces any partly filled array.
        tabIds = new int[]{1500, 1501, 1502};
    }

    /**
     * 解析传入的商品列表，没有数据时加载第一个tab
     * @param data 商品列表的json
     */
    public void parseSearchResults(String data) {
        // A non-empty JSON array becomes the initial list. An empty array or a missing argument
        // triggers a network load instead.
        if (!TextUtils.isEmpty(data)) {
            List<WareBean> beanList = JSON.parseArray(data, WareBean.class);
            if (beanList != null && beanList.size() > 0) {
                searchResults = beanList;
                return;
            }
        }
        loadSectionWares(tabIds[0]);
    }

    /**
     * 获取板块商品
     * @param sectionId 板块id
     */
    public final void loadSectionWares(int sectionId) {
        // Always requests page pageIndex, pageLimit items long. The result goes to
        // HomeListCallback.
        ImageLoader.loadWares(15, sectionId, 0,0, pageIndex, pageLimit, new HomeListCallback(this));
    }

    /**
     * Both strings are read back in initData. tabIds is the comma-separated tab ids, and data is a
     * JSON ware list shown before any request.
     */
    public static HomeFragment newInstance(String tabIds, String data) {
        Bundle args = new Bundle();
        args.putString(ARG_TAB_IDS, tabIds);
        args.putString(ARG_WARES_JSON, data);
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The radio button's id is its section id, so a tap reloads the list for that tab.
     */
    public View.OnClickListener tabClickListener = v -> {
        loadSectionWares(v.getId());
    };

    /**
     * Static accessors take the fragment explicitly. Each setter returns the value it stored, so a
     * caller can assign and use it in one expression.
     */
    public static void refreshBannerView(HomeFragment fragment) {
        fragment.refreshBanners();
    }

    public static void finishRefresh(HomeFragment fragment) {
        if (fragment.mRefreshLayout != null) fragment.mRefreshLayout.refreshComplete();
        // Stamps the time that the three-second check in onRefresh compares against.
        fragment.lastRefreshTime = System.currentTimeMillis();
    }

    public static void updateSearchText(HomeFragment fragment) {
        fragment.updateSearchHint();
    }

    public static String setSearchHint(HomeFragment fragment, String hint) {
        fragment.searchHint = hint;
        return hint;
    }

    public static List<String> getBannerImages(HomeFragment fragment) {
        return fragment.bannerImages;
    }

    public static List<String> setBannerImages(HomeFragment fragment, List<String> images) {
        fragment.bannerImages = images;
        return images;
    }

    public static int getBannerHeight(HomeFragment fragment) {
        return fragment.bannerHeight;
    }

    public static List<WareBean> setHotWares(HomeFragment fragment, List<WareBean> wares) {
        fragment.hotWares = wares;
        return wares;
    }

    public static List<WareBean> getHotWares(HomeFragment fragment) {
        return fragment.hotWares;
    }

    public static List<WareBean> setSearchResults(HomeFragment fragment, List<WareBean> results) {
        fragment.searchResults = results;
        return results;
    }

    public static HorizontalAdapter getHorizontalAdapter(HomeFragment fragment) {
        return fragment.horizontalAdapter;
    }

    public static List<BannerBean> setBanners(HomeFragment fragment, List<BannerBean> bannerList) {
        fragment.banners = bannerList;
        return bannerList;
    }

    public static List<WareBean> getSearchResults(HomeFragment fragment) {
        return fragment.searchResults;
    }

    public static List<BannerBean> setSectionBanners(HomeFragment fragment, List<BannerBean> bannerList) {
        fragment.sectionBanners = bannerList;
        return bannerList;
    }

    public static LinearAdapter getLinearAdapter(HomeFragment fragment) {
        return fragment.linearAdapter;
    }

    public static View.OnClickListener getBannerClickListener(HomeFragment fragment) {
        return fragment.bannerClickListener;
    }

    public static List<BannerBean> getBanners(HomeFragment fragment) {
        return fragment.banners;
    }

    public static View getBannerHeader(HomeFragment fragment) {
        return fragment.bannerHeader;
    }

    public static List<BannerBean> getSectionBanners(HomeFragment fragment) {
        return fragment.sectionBanners;
    }

    public static SectionAdapter getSectionAdapter(HomeFragment fragment) {
        return fragment.sectionAdapter;
    }

}
