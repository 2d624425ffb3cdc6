/*
 * Shows the browsed wares as a vertical list with an empty-state view. initScreenSize creates the
 * repository and starts loadHistory, whose async query passes through WareRepository.queryBrowsed
 * to a HistoryLoadCallback. setItems, getItems and getAdapter give code outside the class access
 * to the list and adapter. Tapping an item reports two events and opens the detail screen, a child
 * click clears that item's browsed flag in a Realm transaction and reloads, and onDestroy releases
 * the repository.
 */
package com.daltaza.unk.main.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.repo.QueryCallback;
import app.data.repo.WareRepository;
import app.callback.HistoryLoadCallback;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daltaza.core.bean.WareBean;
import com.daltaza.core.view.recycler.EasyRefreshLayout;
import com.daltaza.unk.R;
import com.daltaza.unk.main.adapter.HistoryAdapter;

import app.image.ImageLoader;

import io.realm.Realm;

import io.realm.RealmQuery;

import java.util.List;

/**
 * 功能  : 浏览历史列表
 */
public class HistoryActivity extends BaseActivity implements
        BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemChildClickListener {
    public ImageView back;
    public EasyRefreshLayout mRefreshLayout;
    public RecyclerView mRecyclerView;

    public HistoryAdapter adapter;
    public WareRepository wareRepository;
    public View emptyView;
    /**
     * Assigned only through setItems; click positions index into it, so it must match the list the
     * adapter shows.
     */
    public List<WareBean> items;

    @Override
    public void initViews() {
        int height = (int) (unitSize * 0.4);
        // The back button is 0.4 units square: unitSize 100 gives 40 by 40, a 40 left margin and
        // 20 above and below.
        final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(height, height);
        layoutParams.setMargins(height, height / 2, 0, height / 2);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        back.setLayoutParams(layoutParams);

        mRecyclerView.setHasFixedSize(true);


        // Items are stacked vertically in normal, not reversed, order.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Inflated with mRefreshLayout only for its layout params and not attached; the adapter
        // shows it while the list is empty.
        emptyView = getLayoutInflater().inflate(R.layout.product_list_loading_layout, mRefreshLayout, false);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        emptyView.findViewById(R.id.product_list_loading_container).setLayoutParams(params);
        // loadingText is pointed into emptyView before setLoadingState is given the no-history
        // message.
        loadingText = emptyView.findViewById(R.id.activity_loading_state_desc);

        setLoadingState(
                0
                , "没有浏览记录");
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        try {
            // There is no check of the child view id, so any child click clears the browsed flag
            // of that item and then reloads.
            final WareBean ware = items.get(position);
            WareRepository wareRepository = this.wareRepository;
            String sid = ware.getSid();
            Realm.Transaction.OnSuccess onSuccess = () -> loadHistory();
            // The running transaction is kept in wareRepository.secondarySubscription, and loadHistory only runs
            // after it succeeds.
            wareRepository.secondarySubscription = wareRepository.realm.executeTransactionAsync(realm -> WareRepository.setBrowsed(sid, false, realm), onSuccess);
        } catch (Exception e) {
            // Errors here, such as a position outside items or an invalid Realm, are only printed.
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Two events are reported with the item's sid before the detail screen opens with the item
        // as JSON in the data extra.
        final WareBean ware = items.get(position);
        //添加历史浏览的点击事件
        ImageLoader.reportEvent("1702", ware.getSid());


        ImageLoader.reportEvent("1701", ware.getSid());
        //跳转详情页
        Intent intent = new Intent(this, DetailActivity.class);
        intent.putExtra("data", JSON.toJSONString(WareBean.parse(ware)));
        startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_history;
    }

    @Override
    public void onInitData() {
        // Built with items, which only setItems assigns; setNewData(null) then starts the adapter
        // with no rows, and setEmptyView needs emptyView from initViews.
        adapter = new HistoryAdapter(R.layout.history_item_list, items);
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
        adapter.setNewData(null);
        adapter.setEmptyView(emptyView);
    }

    @Override
    public void initScreenSize() {
        super.initScreenSize();
        // Created before loadHistory runs, since that method reads its realm.
        wareRepository = new WareRepository();
        loadHistory();
    }

    public void onClicked(View view) {
        // Finishes the screen whatever view is passed.
        finish();
    }

    /**
     * Queries every WareBean and passes the results through queryBrowsed to the callback.
     */
    public final void loadHistory() {
        WareRepository wareRepository = this.wareRepository;
        QueryCallback callback = new HistoryLoadCallback(this);
        Realm realm = wareRepository.realm;
        // checkIfValid throws if this Realm is closed or used from another thread.
        realm.checkIfValid();
        // Each call starts a new background query and adds a listener that runs on the first
        // results and again on every later change.
        new RealmQuery<>(realm, WareBean.class).findAllAsync().addChangeListener(results -> WareRepository.queryBrowsed(callback, results));
    }

    /**
     * setItems stores the list it is given and returns it unchanged.
     */
    public static List setItems(HistoryActivity activity, List items) {
        activity.items = items;
        return items;
    }

    public static List getItems(HistoryActivity activity) {
        return activity.items;
    }

    public static HistoryAdapter getAdapter(HistoryActivity activity) {
        return activity.adapter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // wareRepository is null if destroyed before initScreenSize.
        if (wareRepository != null) {
            wareRepository.release();
        }
    }

}
