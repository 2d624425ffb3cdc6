/*
 * Shows one category of materiel items as a two-column grid with pull-to-refresh and page-by-page
 * loading. The category code arrives as the "id" argument and is read in onCreateView. The init
 * hooks depend on each other: initViews needs the dimenUnit set in initScreenSize, and
 * initAdapters needs the emptyView built in initViews. loadData sends categoryId and pageIndex to
 * ImageLoader with a MaterielListCallback built on this fragment. Tapping an item opens
 * DetailActivity with the item copied into a WareBean.
 */
package com.daltaza.unk.main.fragment;

import app.image.ImageLoader;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daltaza.core.bean.TblmMaterielBean;
import com.daltaza.core.bean.WareBean;
import com.daltaza.core.view.recycler.EasyRefreshLayout;
import com.daltaza.unk.R;
import com.daltaza.unk.main.activity.DetailActivity;
import com.daltaza.unk.main.adapter.TypeAdapter;

import app.net.HttpCallback;
import app.util.AppUtils;
import ui.pager.refresh.LoadMoreMode;
import app.fragment.MaterielListCallback;
import app.model.product.ProductCategory;
import app.text.StringHelper;

import java.util.List;

public class MaterielFragment extends BaseFragment implements BaseQuickAdapter.OnItemChildClickListener,
    EasyRefreshLayout.OnRefreshListener {

  public String categoryId;
  /**
   * 1-based page number sent with each request; onRefresh resets it to 1 and onLoadMore raises it
   * before loading.
   */
  public int pageIndex = 1;
  /**
   * Time in milliseconds of the last load, written through setLastLoadTime and read by onRefresh.
   */
  public long lastLoadTime;
  public List<TblmMaterielBean> items;
  public TypeAdapter adapter;
  public View footerView, emptyView;
  public EasyRefreshLayout mRefreshLayout;
  public RecyclerView mRecyclerView;
  public ImageView moveTop;

  /**
   * The static accessors read or write this fragment's fields for code that holds only the
   * fragment; each setter returns the value it stores.
   */
  public static int getPageIndex(MaterielFragment fragment) {
    return fragment.pageIndex;
  }

  public static long setLastLoadTime(MaterielFragment fragment, long time) {
    fragment.lastLoadTime = time;
    return time;
  }

  /**
   * onCreateView reads the code back under the same "id" key.
   */
  public static Fragment newInstance(String code) {
    Bundle args = new Bundle();
    args.putString("id", code);
    Fragment fragment = new MaterielFragment();
    fragment.setArguments(args);
    return fragment;
  }

  public static List setItems(MaterielFragment fragment, List items) {
    fragment.items = items;
    return items;
  }

  public static List getItems(MaterielFragment fragment) {
    return fragment.items;
  }

  public static TypeAdapter getAdapter(MaterielFragment fragment) {
    return fragment.adapter;
  }

  public static View getFooterView(MaterielFragment fragment) {
    return fragment.footerView;
  }

  // Pull to refresh: skipped when data was loaded less than ten seconds ago.
  @Override public void onRefresh() {
    // Example: a refresh 4 s after a non-empty load is skipped (4000 < 10000) and only ends the
    // spinner; after 12 s, or while items is null or empty, page 1 is reloaded.
    if (System.currentTimeMillis() - lastLoadTime < 1000 * 10 && items != null && items.size() > 0) {
      if (mRefreshLayout != null) mRefreshLayout.refreshComplete();
      return;
    }
    pageIndex = 1;
    loadData();
  }

  // Load the next page.
  @Override public void onLoadMore() {
    // The page number is raised before the request, so the request asks for the next page.
    pageIndex++;
    loadData();
  }

  @Override public int getLayoutId() {
    return R.layout.fragment_base_list;
  }

  @Override public void initAdapters() {
    adapter = new TypeAdapter(R.layout.materiel_grid_item, items);
    adapter.openLoadAnimation(3);
    adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
    adapter.isFirstOnly(true);
    adapter.setOnItemChildClickListener(this);
    adapter.setHeaderAndEmpty(true);
    adapter.setEmptyView(emptyView);

    footerView = createFooterView();

    mRefreshLayout.setEnablePullToRefresh(true);
    adapter.setEnableLoadMore(false);
    adapter.disableLoadMoreIfNotFullPage(mRecyclerView);
    mRefreshLayout.setLoadMoreModel(LoadMoreMode.NONE);
    mRecyclerView.setAdapter(adapter);
    mRefreshLayout.setOnRefreshListener(this);
    mRecyclerView.addOnScrollListener(scrollListener);
  }

  @Override public void initScreenSize() {
    super.initScreenSize();
    // Integer math: an icon size of 60 gives 4 * 60 / 5 = 48, and 62 gives 49 after truncation.
    // The first load starts here.
    super.dimenUnit = 4 * AppUtils.getAppIconSize(getContext()) / 5;
    loadData();
  }

  @Override public void initViews() {
    FrameLayout.LayoutParams layoutParams =
        new FrameLayout.LayoutParams(super.dimenUnit, super.dimenUnit);
    layoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
    // Margins are given as left, top, right, bottom; with a unit of 48 this gives a right margin
    // of 24 and a bottom margin of 48.
    layoutParams.setMargins(0, 0, super.dimenUnit / 2, super.dimenUnit);
    moveTop.setLayoutParams(layoutParams);

    mRecyclerView.setHasFixedSize(true);
    mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));

    // Inflated with the recycler's parent for layout params but not attached; initAdapters hands
    // it to the adapter as its empty view.
    emptyView = getLayoutInflater().inflate(R.layout.list_loading, (ViewGroup) mRecyclerView.getParent(), false);
    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    lp.addRule(RelativeLayout.CENTER_IN_PARENT);
    emptyView.findViewById(R.id.rl_loading).setLayoutParams(lp);
    // Status text and loading view come from the empty view, so STATUS_LOADING is drawn inside it.
    super.statusText = emptyView.findViewById(R.id.tv_loading);
    super.loadingView = emptyView.findViewById(R.id.sk_loading);
    setStatus(STATUS_LOADING);
  }

  @Override public void hideMoveTop() {
    moveTop.setVisibility(View.GONE);
  }

  @Override public void showMoveTop() {
    moveTop.setVisibility(View.VISIBLE);
  }

  @Override public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    // The position indexes this fragment's items list, so that list must match the adapter's data
    // in order.
    TblmMaterielBean item = items.get(position);
    if (item != null) {
      String id = String.valueOf(item.getItemId());
      ImageLoader.reportEvent(4, id + "");
      Intent intent = new Intent(getContext(), DetailActivity.class);
      WareBean wareBean = new WareBean();
      wareBean.setSid(item.getItemId() + "");
      wareBean.setSname(item.getTitle());
      // zkFinalPrice must hold numeric text for Float.parseFloat.
      wareBean.setSprice(Float.parseFloat(item.getZkFinalPrice()));
      wareBean.setCoupon(item.getCouponAmount());
      wareBean.setSales(item.getVolume().intValue());
      wareBean.setCllink(item.getCouponShareUrl());
      wareBean.setSllink(item.getCouponShareUrl());
      wareBean.setSicon(item.getPictUrl());
      List<String> images = item.getSmallImages();
      if (images != null && images.size() > 0) {
        // StringHelper.concatThree is applied to each image with ",", and the last character of
        // the result is dropped. The size check ensures there is at least one image before
        // substring runs.
        String imgs = "";
        for (String img : images)
          imgs = StringHelper.concatThree(imgs, img, ",");
        wareBean.setSimgs(imgs.substring(0, imgs.length() - 1));
      }
      // The WareBean is passed to DetailActivity as a fastjson string under the "data" key.
      intent.putExtra("data", JSON.toJSONString(wareBean));
      startActivity(intent);
    }
  }

  public final void loadData() {
    // Each request asks for 30 items; the response goes to a MaterielListCallback built on this
    // fragment.
    ImageLoader.requestMateriels(categoryId, pageIndex, 30, new MaterielListCallback(this));
  }

  /**
   * The binding's description string names this method for the move-top view; it hides the button,
   * then scrolls smoothly back to the first item.
   */
  public void onClick(View view) {
    hideMoveTop();
    mRecyclerView.smoothScrollToPosition(0);
  }

  @Nullable @Override public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    Bundle bundle = getArguments();
    if (bundle != null)
      categoryId = bundle.getString("id", ProductCategory.getCodeByValue(1));
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  public class ItemsCallback extends HttpCallback {

    public ItemsCallback(MaterielListCallback callback) {
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so both go to handleError(null); any other
     * response is parsed as a TblmMaterielBean array and passed to onItems.
     */
    @Override public void onSuccess(String response) {
      if (TextUtils.isEmpty(response)) handleError(null);
      else {
        List<TblmMaterielBean> items = JSON.parseArray(response, TblmMaterielBean.class);
        onItems(items);
      }
    }

    // Implemented by the concrete callback.
    public void onItems(List<TblmMaterielBean> list) {
      throw null;
    }

  }
}
