/*
 * Shows the products of one category, with a scrolling header above a two-column product grid, a
 * footer and a move-to-top button. BaseFragment.onCreateView runs the setup in the order
 * initScreenSize, initViews, initAdapters. initScreenSize already selects the first sub-category
 * and starts the first product load, so categoryKey and smallAssorts must be set before then,
 * either by the three-argument constructor or from the arguments in onCreateView. Each request is
 * built from categoryKey, sortKey (the selected sub-category's key), sortField and sortOrder, and
 * the sort buttons change the last two before each reload. Static get/set helpers read and write
 * fields of a given fragment instance.
 */
package com.daltaza.unk.main.fragment;

import app.image.ImageLoader;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daltaza.core.bean.SmallAssortBean;
import com.daltaza.core.bean.WareBean;
import com.daltaza.core.view.recycler.EasyRefreshLayout;
import com.daltaza.unk.R;
import com.daltaza.unk.main.activity.DetailActivity;
import com.daltaza.unk.main.adapter.AnimationAdapter;
import com.daltaza.unk.main.adapter.SmallAssortAdapter;
import com.umeng.analytics.MobclickAgent;

import app.net.HttpCallback;
import app.util.AppUtils;
import app.fragment.AssortDataCallback;
import app.fragment.AssortItemClickListener;
import app.fragment.AssortLoadCallback;

import java.util.List;

/**
 * Category page: a header with a banner, a sub-category grid and sort buttons above a two-column
 * product grid. Products are fetched for the category at `categoryKey` under the selected
 * sub-category's key.
 */
public class AssortFragment extends BaseFragment implements View.OnTouchListener, BaseQuickAdapter.OnItemChildClickListener, EasyRefreshLayout.OnRefreshListener {

    /**
     * Button text by index; the index also becomes each button's view id, and so the sortField
     * sent when that button is tapped.
     */
    public static String[] sortLabels = new String[]{
            "综合",
            "销量",
            "价格",
            "券额"
    };
    /**
     * Drawables indexed by the value passed to applySortIcon: sortOrder 0 or 1 after a tap, and 2
     * for a button that is not the active sort.
     */
    public static int[] sortIcons = new int[]{
            R.mipmap.ic_sort_desc,
            R.mipmap.ic_sort_asc,
            R.mipmap.ic_sort_none
    };
    public EasyRefreshLayout mRefreshLayout;
    public RecyclerView mRecyclerView;
    public RecyclerView smallRecyclerView;
    public View headerView;
    public View emptyView;
    public ImageView moveTop;
    public AnimationAdapter wareAdapter;
    public SmallAssortAdapter smallAdapter;
    public View footerView;
    public RadioGroup sortGroup;
    /**
     * Category sent with every product request; on a rebuilt page it comes from the "position"
     * argument.
     */
    public int categoryKey;
    /**
     * Time in milliseconds of the last completed pull-to-refresh; it starts at 0, so the first
     * pull is never held back by onRefresh.
     */
    public long lastRefreshTime;
    public List<WareBean> wares;
    public List<SmallAssortBean> smallAssorts;
    public String imageUrl;
    /**
     * Key of the selected sub-category, sent with each load.
     */
    public int sortKey;
    /**
     * Id of the last sort button released; 0 is the first button, which also forces sortOrder back
     * to 0.
     */
    public int sortField = 0;
    /**
     * 0 or 1, toggled by repeated taps on the same non-first sort button.
     */
    public int sortOrder = 0;
    /**
     * Position in smallAssorts of the sub-category whose bean is marked selected.
     */
    public int selectedIndex = 0;
    public HttpCallback dataCallback = new AssortDataCallback(this);
    public BaseQuickAdapter.OnItemChildClickListener itemChildClickListener = new AssortItemClickListener(this);

    /** The one the system calls when it rebuilds the page; the page's data then comes from its arguments. */
    public AssortFragment() {
    }

    /**
     * Keeps the data in fields for immediate use and also copies it into the arguments, with the
     * list as a JSON string, so a page rebuilt through the no-argument constructor can read it
     * back in onCreateView.
     */
    public AssortFragment(int categoryKey, String imageUrl, List<SmallAssortBean> smallAssorts) {
        this.categoryKey = categoryKey;
        this.imageUrl = imageUrl;
        this.smallAssorts = smallAssorts;
        Bundle args = new Bundle();
        args.putInt("position", categoryKey);
        args.putString("imageUrl", imageUrl);
        args.putString("smallAssorts", JSON.toJSONString(smallAssorts));
        setArguments(args);
    }

    /**
     * Static accessors that read or write one field of the given fragment; each setter returns the
     * value it stored.
     */
    public static int setSelectedIndex(AssortFragment fragment, int selectedIndex) {
        fragment.selectedIndex = selectedIndex;
        return selectedIndex;
    }

    public static List getWares(AssortFragment fragment) {
        return fragment.wares;
    }

    public static List setWares(AssortFragment fragment, List wares) {
        fragment.wares = wares;
        return wares;
    }

    public static int setSortKey(AssortFragment fragment, int sortKey) {
        fragment.sortKey = sortKey;
        return sortKey;
    }

    public static AnimationAdapter getWareAdapter(AssortFragment fragment) {
        return fragment.wareAdapter;
    }

    public static View getFooterView(AssortFragment fragment) {
        return fragment.footerView;
    }

    public static int getSelectedIndex(AssortFragment fragment) {
        return fragment.selectedIndex;
    }

    public static List<SmallAssortBean> getSmallAssorts(AssortFragment fragment) {
        return fragment.smallAssorts;
    }

    public static SmallAssortAdapter getSmallAdapter(AssortFragment fragment) {
        return fragment.smallAdapter;
    }

    public static void loadWaresOf(AssortFragment fragment) {
        fragment.loadWares();
    }

    public static void finishRefreshingOf(AssortFragment fragment) {
        fragment.finishRefreshing();
    }

    @Override
    public void initViews() {
        // The header is inflated against the refresh layout only for its layout parameters and is
        // not attached here; the ware adapter shows it later as its header row. It must exist
        // before any findHeaderViewById call, which returns null without it.
        headerView = getLayoutInflater().inflate(R.layout.assort_head, mRefreshLayout, false);
        // The banner fills the screen width and is 2.5 dimension units high; with dimenUnit 48
        // that is 120 pixels.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(screenWidth, (int) (2.5 * super.dimenUnit));
        ImageView header = findHeaderViewById(R.id.assort_header);
        header.setLayoutParams(layoutParams);
        ImageLoader.loadImage(getContext(), imageUrl, header);
        smallRecyclerView = findHeaderViewById(R.id.assort_small_rv);
        smallRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        int margin = super.dimenUnit / 3;
        sortGroup = findHeaderViewById(R.id.sort_rg);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(margin, 0, margin, 0);
        lp.gravity = Gravity.CENTER;
        sortGroup.setLayoutParams(lp);
        RadioGroup.LayoutParams radioGroupParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, super.dimenUnit);
        radioGroupParams.setMargins(margin, 0, margin, 0);
        // Each button's id is its index, which onTouch relies on both as the sortField and as the
        // child position passed to getChildAt. Button 0 gets tag -1 and no icon; the others start
        // with tag 2 and icon 2.
        for (int index = 0; index < sortLabels.length; index++) {
            RadioButton radioButton = new RadioButton(getContext());
            radioButton.setId(index);
            radioButton.setText(sortLabels[index]);
            radioButton.setTextSize(14);
            radioButton.setTextColor(getResources().getColorStateList(R.color.radio_text_colors));
            radioButton.setGravity(Gravity.CENTER);
            radioButton.setBackground(null);
            radioButton.setOnTouchListener(this);
            radioButton.setButtonDrawable(null);
            if (index == 0) {
                radioButton.setTag(-1);
            } else {
                radioButton.setTag(2);
                applySortIcon(radioButton, 2);
            }
            sortGroup.addView(radioButton, radioGroupParams);
        }
        // Checking id 0 selects the first button because that button was given id 0.
        sortGroup.check(0);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // The loading layout becomes the list's empty view; its text and spinner are handed to the
        // base class so setStatus can update them.
        emptyView = getLayoutInflater().inflate(R.layout.list_loading, (ViewGroup) mRecyclerView.getParent(), false);
        super.statusText = emptyView.findViewById(R.id.tv_loading);
        super.loadingView = emptyView.findViewById(R.id.sk_loading);
        setStatus(STATUS_LOADING);
        footerView = createFooterView();
        // The move-top button is 0.8 units square in the bottom-right corner, with a right margin
        // of half its size and a bottom margin of its full size; with dimenUnit 60 that is 48
        // pixels, with margins of 24 and 48.
        int moveTopSize = (int) (super.dimenUnit * 0.8);
        FrameLayout.LayoutParams fp = new FrameLayout.LayoutParams(moveTopSize, moveTopSize);
        fp.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        fp.setMargins(0, 0, moveTopSize / 2, moveTopSize);
        moveTop.setLayoutParams(fp);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int index) {
        List<WareBean> wares = this.wares;
        // The bean at the tapped index is sent to DetailActivity as JSON under "data"; the second
        // report runs whenever the list is non-empty, even when that bean is null.
        if (wares != null && wares.size() > 0) {
            WareBean bean = this.wares.get(index);
            if (bean != null) {
                Intent intent = new Intent(getContext(), DetailActivity.class);
                intent.putExtra("data", JSON.toJSONString(bean));
                startActivity(intent);
                ImageLoader.reportEvent("30002", bean.getSid());
            }
            ImageLoader.logAction(getContext(), 31);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("Base");
    }

    @Override
    public void onResume() {
        // `BaseFragment.onResume`, plus page-start tracking.
        super.onResume();
        MobclickAgent.onPageStart("Base");
    }

    @Override
    public void initAdapters() {
        // Sub-category taps go to the shared itemChildClickListener, while product taps come back
        // to this fragment's onItemChildClick.
        smallAdapter = new SmallAssortAdapter(R.layout.assort_small_item, smallAssorts);
        smallAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        smallAdapter.isFirstOnly(true);
        smallAdapter.setOnItemChildClickListener(itemChildClickListener);
        smallAdapter.setHeaderAndEmpty(false);
        smallAdapter.setEnableLoadMore(false);
        smallRecyclerView.setAdapter(smallAdapter);

        wareAdapter = new AnimationAdapter(R.layout.ware_grid_item, wares);
        wareAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        wareAdapter.isFirstOnly(true);
        wareAdapter.setOnItemChildClickListener(this);

        // Pull-to-refresh is on and load-more is off, so all products come from the single request
        // made in loadWares.
        mRefreshLayout.setEnablePullToRefresh(true);
        wareAdapter.setEnableLoadMore(false);
        mRecyclerView.setAdapter(wareAdapter);
        mRecyclerView.addOnScrollListener(super.scrollListener);
        mRefreshLayout.setOnRefreshListener(this);

        // Starting with no data makes the empty (loading) view show, and setHeaderAndEmpty(true)
        // keeps the header above it, so the banner, sub-categories and sort buttons stay visible
        // while products load.
        wareAdapter.setNewData(null);
        wareAdapter.setHeaderAndEmpty(true);
        wareAdapter.setHeaderView(headerView);
        wareAdapter.setEmptyView(emptyView);
        wareAdapter.setFooterView(footerView);
    }

    @Override
    public void initScreenSize() {
        super.initScreenSize();
        super.dimenUnit = AppUtils.getAppIconSize(getContext());
        // Clears the flag on the previously selected sub-category, then selects position 0 and
        // takes its key as sortKey before loading. smallAssorts must be non-null and non-empty
        // here, and because this runs before initViews, the request starts before the views and
        // adapters exist.
        SmallAssortBean smallAssortBean = smallAssorts.get(selectedIndex);
        smallAssortBean.setSelected(false);
        selectedIndex = 0;
        smallAssortBean = smallAssorts.get(selectedIndex);
        smallAssortBean.setSelected(true);
        sortKey = smallAssortBean.getKey();
        loadWares();
    }

    @Override
    public void onRefresh() {
        // Example: with products shown and the last refresh 12 s ago, 12000 < 30000, so the toast
        // shows and the spinner stops without a request. With an empty list the request goes out
        // anyway, carrying the current time to AssortLoadCallback.
        long currentTimeMillis = System.currentTimeMillis();
        // Skip reloading when data was refreshed less than 30 seconds ago
        if (currentTimeMillis - lastRefreshTime < 30000L) {
            if (wares != null && wares.size() > 0) {
                AppUtils.showToast("数据已是最新");
                if (mRefreshLayout != null) {
                    mRefreshLayout.refreshComplete();
                }
                return;
            }
        }
        ImageLoader.fetchWares(categoryKey, new AssortLoadCallback(this, currentTimeMillis));
    }

    @Override
    public void onLoadMore() {
        // Load-more is turned off in initAdapters; if it is triggered anyway, the spinner stops
        // when the observable from countdown(3) completes.
        AppUtils.countdown(3).doOnComplete(() -> mRefreshLayout.loadMoreComplete()).subscribe();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_base_list;
    }

    @Override
    public void hideMoveTop() {
        moveTop.setVisibility(View.GONE);
    }

    @Override
    public void showMoveTop() {
        moveTop.setVisibility(View.VISIBLE);
    }

    /**
     * Records the finish time that onRefresh compares against; mRefreshLayout is null once the
     * bindings are cleared, hence the check.
     */
    public final void finishRefreshing() {
        lastRefreshTime = System.currentTimeMillis();
        if (mRefreshLayout != null) {
            mRefreshLayout.refreshComplete();
        }
    }

    public final void loadWares() {
        // Requests products for the current category, sub-category and sort, with the fixed values
        // 1 and 500, and reports the result to dataCallback.
        ImageLoader.loadWares(categoryKey, sortKey, sortField, sortOrder, 1, 500, dataCallback);
    }

    public void onClicked(View v) {
        // Position 0 is the header row, so this scrolls back to the top of the page.
        hideMoveTop();
        mRecyclerView.smoothScrollToPosition(0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        // `categoryKey` (and, on a rebuilt page, the banner and sub-categories) is taken from the
        // arguments before `super`, because `super` runs `initScreenSize`, which fetches with it.
        if (args != null) {
            categoryKey = args.getInt("position", 0);
            // Only a page built through the no-argument constructor has no list yet; a page built
            // with data keeps the fields the constructor set.
            if (smallAssorts == null) {
                imageUrl = args.getString("imageUrl");
                smallAssorts = JSON.parseArray(args.getString("smallAssorts"), SmallAssortBean.class);
            }
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // A down touch resets the icon of the currently checked non-first button to index 2 before
        // the group moves its check. An up touch records the button's id as sortField and, for a
        // non-first button, toggles the order by its tag: tag 2 or 1 gives order 0 and tag 0,
        // while tag 0 gives order 1 and tag 1. A fresh button therefore goes 0, 1, 0 on successive
        // taps. Every up touch reloads, and returning false lets the radio button still check
        // itself.
        int action = event.getAction();
        if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_UP) {
                final int viewId = v.getId();
                // The cast needs an Integer tag, which initViews sets on every button.
                int type = (int) v.getTag();
                if (viewId == 0) {
                    sortField = 0;
                    sortOrder = 0;
                } else {
                    sortField = viewId;
                    // Toggle the sort order of the touched button and store it in its tag
                    Integer iconCode = 1;
                    if (type == 2 || type == 1) {
                        iconCode = sortOrder = 0;
                    } else {
                        sortOrder = 1;
                    }
                    v.setTag(iconCode);
                    applySortIcon(v, sortOrder);
                }
                loadWares();
            }
        } else {
            int checkedId = sortGroup.getCheckedRadioButtonId();
            // getChildAt takes the checked id as a child position, which works because ids equal
            // indexes; button 0 is skipped since it has no icon.
            if (checkedId != 0) {
                View activeView = sortGroup.getChildAt(checkedId);
                applySortIcon(activeView, 2);
            }
        }
        return false;
    }

    public final void applySortIcon(View sortIcon, int iconIndex) {
        RadioButton rb = ((RadioButton) sortIcon);
        // The icon is a square one third of a dimension unit wide, placed to the right of the text
        // with 5 pixels of padding.
        Drawable drawable = getResources().getDrawable(sortIcons[iconIndex]);
        int offset = super.dimenUnit / 3;
        drawable.setBounds(0, 0, offset, offset);
        rb.setCompoundDrawablePadding(5);
        rb.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * Looks up ids in the header only, so callers must run after headerView is inflated.
     */
    public <T extends View> T findHeaderViewById(int resId) {
        if (headerView != null) {
            return headerView.findViewById(resId);
        }
        return null;
    }
}
