/*
 * Shows one product category as a two-column grid of materiel items, requested 30 per page, with
 * pull-to-refresh and a move-to-top button. initStatusBar reads the category id and name from the
 * intent and picks the theme color that setupTitleBar later paints, so it must run before
 * initViews. initViews in turn creates the empty view that onInitData gives the adapter. loadData
 * sends the id and page to ImageLoader with a TypeListCallback. Static accessors let other classes
 * read and set the page, list, refresh time, adapter and footer.
 */
package com.daltaza.unk.main.activity;

import app.image.ImageLoader;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daltaza.unk.R;
import com.daltaza.core.bean.TblmMaterielBean;
import com.daltaza.core.bean.WareBean;
import com.daltaza.core.view.recycler.EasyRefreshLayout;
import com.daltaza.unk.main.adapter.TypeAdapter;

import app.model.product.ProductCategory;
import app.net.HttpCallback;
import ui.pager.span.CenteredImageSpan;
import ui.pager.refresh.LoadMoreMode;
import app.callback.TypeListCallback;
import app.text.StringHelper;

import java.util.List;

public class TypeActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener, EasyRefreshLayout.OnRefreshListener {
    public TypeAdapter adapter;
    public TextView mBack;
    public EasyRefreshLayout mRefreshLayout;
    public ImageView mTitleImg;
    public LinearLayout mTitleLayout;
    public TextView mTitleText;
    public RecyclerView mRecyclerView;
    public FrameLayout moveTop;
    public View emptyView;
    public View footerView;
    public int themeColor = R.color.app_theme;
    /**
     * Time in milliseconds of the last load, set from outside through setLastRefreshTime;
     * onRefresh compares it with the current time.
     */
    public long lastRefreshTime;
    /**
     * Starts null and is replaced through setMateriels; onItemChildClick indexes it by adapter
     * position, so it must match the adapter's data.
     */
    public List<TblmMaterielBean> materiels;
    public String materielId;
    public String materielName;
    /**
     * Page index starting at 1; onRefresh resets it and onLoadMore advances it before each
     * request.
     */
    public int pageNum = 1;

    public class MaterielCallback extends HttpCallback {

        public MaterielCallback(TypeListCallback callback) {
        }

        public void onMaterielsLoaded(List<TblmMaterielBean> list) {
            throw null;
        }

        @Override
        public void onSuccess(String result) {
            if (TextUtils.isEmpty(result)) {
                onFailure(null);
                return;
            }
            onMaterielsLoaded(JSON.parseArray(result, TblmMaterielBean.class));
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        TblmMaterielBean item = this.materiels.get(position);
        if (item != null) {
            String num_iid = String.valueOf(item.getItemId());
            String imgs = "";
            ImageLoader.reportEvent(4, "" + num_iid);
            Intent intent = new Intent(this, DetailActivity.class);
            WareBean bean = new WareBean();
            bean.setSid("" + item.getItemId());
            bean.setSname(item.getTitle());
            // The price must parse as a float and the volume must be non-null, otherwise the click
            // throws before anything opens.
            bean.setSprice(Float.parseFloat(item.getZkFinalPrice()));
            bean.setCoupon(item.getCouponAmount());
            bean.setSales(item.getVolume().intValue());
            bean.setCllink(item.getCouponShareUrl());
            bean.setSllink(item.getCouponShareUrl());
            bean.setSicon(item.getPictUrl());
            List<String> images = item.getSmallImages();
            // Simgs is set only when the item has at least one small image; otherwise the bean
            // goes out without it.
            if (images != null && images.size() > 0) {
                for (String img : images) {
                    imgs = StringHelper.concatThree(imgs, img, ",");
                }
                // Drop the trailing separator
                bean.setSimgs(imgs.substring(0, imgs.length() - 1));
            }
            // The whole bean travels to DetailActivity as a JSON string under the data extra.
            intent.putExtra("data", JSON.toJSONString(bean));
            startActivity(intent);
        }
    }

    /**
     * These static accessors give other classes, such as callbacks holding this activity, direct
     * access to its paging and list state.
     */
    public static int getPageNum(TypeActivity activity) {
        return activity.pageNum;
    }

    public static long setLastRefreshTime(TypeActivity activity, long lastRefreshTime) {
        activity.lastRefreshTime = lastRefreshTime;
        return lastRefreshTime;
    }

    public static List setMateriels(TypeActivity activity, List materiels) {
        activity.materiels = materiels;
        return materiels;
    }

    public static List getMateriels(TypeActivity activity) {
        return activity.materiels;
    }

    public static TypeAdapter getAdapter(TypeActivity activity) {
        return activity.adapter;
    }

    public static View getFooterView(TypeActivity activity) {
        return activity.footerView;
    }

    @Override
    public void onRefresh() {
        // Skip reloading when the last refresh was less than 10 s ago and data is shown
        if (System.currentTimeMillis() - this.lastRefreshTime < 10000 && this.materiels != null && this.materiels.size() > 0) {
            // Ending the refresh here stops the pull spinner when the reload is skipped. For
            // example, if the last load was 4 s ago and items are shown, it stops at once. After
            // 10 s, or with a null or empty list, page 1 is requested again.
            if (this.mRefreshLayout != null) {
                this.mRefreshLayout.refreshComplete();
            }
            return;
        }
        this.pageNum = 1;
        loadData();
    }

    @Override
    public void onLoadMore() {
        this.pageNum++;
        loadData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_type;
    }

    @Override
    public void onInitData() {
        // The adapter starts on whatever materiels holds now, possibly null, so replacing the
        // field later does not by itself change the adapter's data.
        this.adapter = new TypeAdapter(R.layout.materiel_grid_item, this.materiels);
        this.adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        this.adapter.isFirstOnly(true);
        this.adapter.setOnItemChildClickListener(this);
        // emptyView comes from initViews, so that method must have run first; the adapter shows
        // this loading layout while its data is empty.
        this.adapter.setHeaderAndEmpty(true);
        this.adapter.setEmptyView(this.emptyView);
        this.footerView = createFooterView();
        this.mRefreshLayout.setEnablePullToRefresh(true);
        this.adapter.setEnableLoadMore(false);
        this.adapter.disableLoadMoreIfNotFullPage(this.mRecyclerView);
        this.mRefreshLayout.setLoadMoreModel(LoadMoreMode.NONE);
        this.mRecyclerView.setAdapter(this.adapter);
        this.mRefreshLayout.setOnRefreshListener(this);
        this.mRecyclerView.addOnScrollListener(super.scrollListener);
    }

    @Override
    public void initScreenSize() {
        super.initScreenSize();
        // loadData needs materielId, so initStatusBar must have read it before this runs.
        loadData();
    }

    @Override
    public void initViews() {
        setupTitleBar();
        this.mRefreshLayout.setVisibility(View.VISIBLE);
        this.mRecyclerView.setHasFixedSize(true);
        this.mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // Inflating against the RecyclerView's parent with attach set to false gives the view
        // proper layout params without adding it to the hierarchy; the adapter shows it instead.
        this.emptyView = getLayoutInflater().inflate(R.layout.list_loading, (ViewGroup) this.mRecyclerView.getParent(), false);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        this.emptyView.findViewById(R.id.rl_loading).setLayoutParams(lp);
        this.loadingText = this.emptyView.findViewById(R.id.tv_loading);
        this.loadingView = this.emptyView.findViewById(R.id.sk_loading);
        setLoadingState(2, "数据加载中");
        // The move-top button is a square four fifths of a unit wide, anchored bottom-right; with
        // unitSize 100 it is 80 pixels, with a right margin of 40 and a bottom margin of 80.
        int moveTopSize = (super.unitSize * 4) / 5;
        FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(moveTopSize, moveTopSize);
        flp.gravity = Gravity.RIGHT | Gravity.BOTTOM;
        flp.setMargins(0, 0, moveTopSize / 2, moveTopSize);
        this.moveTop.setLayoutParams(flp);
    }

    @Override
    public void hideMoveTop() {
        this.moveTop.setVisibility(View.GONE);
    }

    @Override
    public void showMoveTop() {
        this.moveTop.setVisibility(View.VISIBLE);
    }

    @Override
    public void initStatusBar() {
        if (getIntent() != null) {
            this.materielId = getIntent().getStringExtra("materiel_id");
            this.materielName = getIntent().getStringExtra("materiel_name");
        }
        // materielId must be non-null, since equals is called on it; an id that matches none of
        // the three category codes keeps the default app theme.
        if (this.materielId.equals(ProductCategory.getCodeByValue(6))) {
            this.themeColor = R.color.type_theme_tehui;
        } else if (this.materielId.equals(ProductCategory.getCodeByValue(7))) {
            this.themeColor = R.color.type_theme_youhaohuo;
        } else if (this.materielId.equals(ProductCategory.getCodeByValue(8))) {
            this.themeColor = R.color.coupon_stroke;
        }
        ImageLoader.setStatusBarColor(this, this.themeColor, true);
    }

    public final void loadData() {
        // Requests page pageNum, 30 items per page, for the current materielId; TypeListCallback
        // receives the result for this activity.
        ImageLoader.requestMateriels(this.materielId, this.pageNum, 30, new TypeListCallback(this));
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.goods_back_tv:
                finish();
                return;
            case R.id.type_move_top:
                hideMoveTop();
                this.mRecyclerView.smoothScrollToPosition(0);
                return;
            default:
                return;
        }
    }

    public void setupTitleBar() {
        this.mTitleLayout.setBackgroundColor(getResources().getColor(this.themeColor));
        // Every title-bar size derives from a third of unitSize. With unitSize 90 the back icon is
        // 30 by 30, padded 33 on the left, 7 top and bottom, and 15 on the right.
        int backHeight = super.unitSize / 3;
        SpannableString spannableBack = new SpannableString("[icon]");
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_back_white);
        drawable.setBounds(0, 0, backHeight, backHeight);
        // The span covers all six characters of the placeholder text, so only the icon is drawn.
        spannableBack.setSpan(new CenteredImageSpan(drawable), 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        this.mBack.setText(spannableBack);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.BLACK);
        bg.setAlpha(100);
        // Round only the right-hand corners
        bg.setCornerRadii(new float[]{0.0f, 0.0f, backHeight, backHeight, backHeight, backHeight, 0.0f, 0.0f});
        this.mBack.setBackground(bg);
        this.mBack.setPadding((int) (backHeight * 1.1d), backHeight / 4, backHeight / 2, backHeight / 4);
        RelativeLayout.LayoutParams imgParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        imgParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        // The title image is centered with half a unit of space above and below it.
        imgParams.setMargins(0, super.unitSize / 2, 0, super.unitSize / 2);
        this.mTitleImg.setLayoutParams(imgParams);
        this.mTitleText.setText(this.materielName);
    }

}
