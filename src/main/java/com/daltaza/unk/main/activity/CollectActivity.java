/*
 * Shows the locally stored collected wares as a single-column list with an empty-state view.
 * initScreenSize creates the repository and the list, then starts loadCollection. Its async query
 * result passes through WareRepository.queryCollected to a CollectDataCallback. The static
 * setWares, getWares and getAdapter give code outside the class access to the list and adapter.
 * Tapping an item opens the detail screen, the cancel child clears the collected flag and reloads,
 * and the share child copies text to the clipboard and logs events; onDestroy releases the
 * repository.
 */
package com.daltaza.unk.main.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.repo.QueryCallback;
import app.data.repo.WareRepository;
import app.util.AppUtils;
import app.callback.CollectDataCallback;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daltaza.core.bean.WareBean;
import com.daltaza.core.view.recycler.EasyRefreshLayout;
import com.daltaza.unk.R;
import com.daltaza.unk.main.adapter.CollectionAdapter;
import com.umeng.analytics.MobclickAgent;

import app.image.ImageLoader;

import io.realm.Realm;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 功能  : 收藏列表
 */
public class CollectActivity extends BaseActivity implements
        BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Assigned by CollectActivity_ViewBinding, whose unbind sets it back to null, as it does the
     * two views below.
     */
    public ImageView mBack;

    public EasyRefreshLayout mRefreshLayout;

    public RecyclerView mRecyclerView;

    public CollectionAdapter adapter;
    public WareRepository wareRepository;
    public View emptyView;
    /**
     * Click and child-click positions index into this list, so it must be the same list the
     * adapter shows whenever setWares replaces it.
     */
    public List<WareBean> wares;

    @Override
    public int getLayoutId() {
        return R.layout.activity_collect;
    }

    @Override
    public void onInitData() {
        // wares comes from initScreenSize and emptyView from initViews; if either has not run yet,
        // the adapter gets null for that value.
        adapter = new CollectionAdapter(R.layout.collection_item_list, wares);
        //设置动画
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        adapter.isFirstOnly(true);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        //下拉刷新
        mRefreshLayout.setEnablePullToRefresh(false);
        //上划加载的样式
        adapter.setEnableLoadMore(false);
        //设置适配器
        mRecyclerView.setAdapter(adapter);
        adapter.setEmptyView(emptyView);
    }

    /**
     * 初始化数据并加载收藏
     */
    @Override
    public void initScreenSize() {
        super.initScreenSize();
        // Created before loadCollection runs, since that method reads its realm.
        wareRepository = new WareRepository();
        wares = new ArrayList<>();
        //加载本地收藏
        loadCollection();
    }

    @Override
    public void initViews() {
        //返回按钮
        int height = (int) (unitSize * 0.4);
        // The back button is 0.4 units square: with unitSize 100 it is 40 by 40, with a 40 left
        // margin and 20 above and below.
        final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(height, height);
        layoutParams.setMargins(height, height / 2, 0, height / 2);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        mBack.setLayoutParams(layoutParams);

        mRecyclerView.setHasFixedSize(true);

        // A grid with a span count of 1 lays the items out in a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this,1));
        // Inflated with mRefreshLayout only for its layout params and not attached; the adapter
        // shows it while the list is empty.
        emptyView = getLayoutInflater().inflate(R.layout.product_list_loading_layout, mRefreshLayout, false);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        emptyView.findViewById(R.id.product_list_loading_container).setLayoutParams(params);
        // loadingText is pointed at the text inside emptyView before setLoadingState is given the
        // no-records message.
        loadingText = emptyView.findViewById(R.id.activity_loading_state_desc);
        setLoadingState(0, "没有收藏记录");
    }

    /**
     * Queries every stored WareBean and hands the results to CollectDataCallback through
     * queryCollected, which sits between the query and the screen.
     */
    public final void loadCollection() {
        WareRepository wareRepository = this.wareRepository;
        QueryCallback callback = new CollectDataCallback(this);
        Realm realm = wareRepository.realm;
        // Realm's checkIfValid throws if this Realm is closed or used from another thread, so the
        // query below is never started on such a Realm.
        realm.checkIfValid();
        // findAllAsync queries in the background; the listener runs when results first arrive and
        // again whenever stored WareBeans change, and each call of loadCollection adds another
        // query and listener.
        new RealmQuery<>(realm, WareBean.class).findAllAsync().addChangeListener(results -> WareRepository.queryCollected(callback, results));
    }

    public void onClick(View v) {
        // Finishes the screen whatever view is passed.
        this.finish();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes wares, so wares must hold the list the adapter is showing.
        final WareBean ware = wares.get(position);
        //点击埋点
        ImageLoader.reportCollectEvent(0, ware.getSid());

        //跳转详情页
        Intent intent = new Intent(this, DetailActivity.class);
        // The detail screen receives the item as JSON in the data extra, built from
        // WareBean.parse(ware).
        intent.putExtra("data", JSON.toJSONString(WareBean.parse(ware)));
        startActivity(intent);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.collection_cancel:
                try {
                    final WareBean ware = wares.get(position);
                    // loadCollection is passed as the callback for the async update of the
                    // collected flag; any exception here, such as a position outside wares, is
                    // only printed.
                    wareRepository.setCollectedAsync(ware.getSid(), false, () -> loadCollection());
                    //收藏埋点
                    ImageLoader.reportCollectEvent(2, ware.getSid());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.collection_share:
                final WareBean item = wares.get(position);
                final String title = item.getSname();
                // Takes the first non-empty of crslink and crllink, else cllink even when that is
                // empty; with crslink empty and crllink set, crllink is used.
                final String link = TextUtils.isEmpty(item.getCrslink()) ? (
                        TextUtils.isEmpty(item.getCrllink()) ? item.getCllink() : item.getCrllink()
                ) : item.getCrslink();
                final float coupon = item.getCoupon();
                // With a coupon, sprice is the original and priceAfterCoupon(sprice, coupon) the
                // final price; without one, coupon 0, syprice 99 and sprice 79 give 99 as original
                // and 79 as final.
                final float price = coupon > 0 ? item.getSprice() : item.getSyprice();
                final float finalPrice = coupon > 0 ? ImageLoader.priceAfterCoupon(item.getSprice(), coupon) : item.getSprice();
                String finalLink = AppUtils.buildShareText(title, link, price, finalPrice);
                ImageLoader.copyToClipboard(this, finalLink);
                AppUtils.showToast("商品信息已复制");

                try {
                    // Failures in this event block are caught, so the copy and toast above stand
                    // and the report below still runs.
                    Context context = getApplicationContext();
                    String sid = item.getSid();
                    int type = item.getMtype();

                    Map<String, String> param = ImageLoader.getEventParams(context);
                    param.put("sid", sid);
                    // mtype 1 and 2 select other platform labels; any other value keeps this
                    // default.
                    String platform = "taobao";
                    if (type == 1)
                        platform = "tmall";
                    if (type == 2)
                        platform = "jd";
                    param.put("platform", platform);
                    MobclickAgent.onEvent(context, "share_haibao", param);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                //分享埋点
                ImageLoader.reportCollectEvent(1, item.getSid());
                break;
        }
    }

    /**
     * setWares stores the list it is given and returns it unchanged.
     */
    public static List setWares(CollectActivity activity, List wares) {
        activity.wares = wares;
        return wares;
    }

    public static List getWares(CollectActivity activity) {
        return activity.wares;
    }

    public static CollectionAdapter getAdapter(CollectActivity activity) {
        return activity.adapter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // wareRepository can still be null if the activity is destroyed before initScreenSize runs.
        if (wareRepository != null) {
            wareRepository.release();
        }
    }
}
