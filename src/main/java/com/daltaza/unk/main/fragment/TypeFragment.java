/*
 * Shows product categories as swipeable tabs: a MagicIndicator with a CommonNavigator shows the
 * titles, and a ViewPager shows one AssortFragment per category. Categories come from the "assort"
 * JSON argument parsed in initScreenSize. When that gives none, they are requested through
 * ImageLoader.loadShopTypes with an AssortCallback. refreshTabs filters them into visibleAssorts,
 * which TabPagerAdapter indexes, and notifies both adapters. Page changes reach the indicator
 * through a NavigatorPageChangeListener.
 */
package com.daltaza.unk.main.fragment;

import app.image.ImageLoader;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.daltaza.core.bean.AssortBean;
import com.daltaza.core.bean.SmallAssortBean;
import com.daltaza.core.view.indicator.MagicIndicator;
import com.daltaza.unk.R;

import app.shop.common.widget.navigator.CommonNavigator;
import app.shop.common.widget.navigator.NavigatorPageChangeListener;
import ui.pager.indicator.navigator.CommonNavigatorAdapter;
import app.fragment.AssortNavigatorAdapter;
import app.fragment.AssortCallback;

import java.util.ArrayList;
import java.util.List;

public class TypeFragment extends BaseFragment implements ViewPager.OnPageChangeListener {

  /**
   * assorts holds every category and visibleAssorts the filtered subset; visibleAssorts is created
   * once and cleared in place, never replaced.
   */
  public List<AssortBean> assorts, visibleAssorts;
  public CommonNavigatorAdapter titleProvider;
  public TabPagerAdapter pagerAdapter;
  public TextView mTitle;
  public MagicIndicator mIndicator;
  public ViewPager mViewPager;

  public TypeFragment() {
    visibleAssorts = new ArrayList<>();
    // The title adapter is created in the constructor so refreshTabs can notify it even before
    // initAdapters installs it in a navigator.
    titleProvider = new AssortNavigatorAdapter(this);
  }

  public static TypeFragment newInstance(String params) {
    Bundle args = new Bundle();
    args.putString("assort", params);
    TypeFragment fragment = new TypeFragment();
    fragment.setArguments(args);
    return fragment;
  }

  public static List<AssortBean> getVisibleAssorts(TypeFragment fragment) {
    return fragment.visibleAssorts;
  }

  public static List setAssorts(TypeFragment fragment, List assorts) {
    fragment.assorts = assorts;
    return assorts;
  }

  @Override public int getLayoutId() {
    return R.layout.fragment_type;
  }

  @Override public void initAdapters() {
    pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
    mViewPager.setAdapter(pagerAdapter);
    mIndicator.setBackgroundColor(getResources().getColor(R.color.type_indicator_bg));
    CommonNavigator navigator = new CommonNavigator(getContext());
    navigator.setAdapter(titleProvider);
    mIndicator.setNavigator(navigator);
    MagicIndicator indicator = mIndicator;
    ViewPager viewPager = mViewPager;
    viewPager.addOnPageChangeListener(new NavigatorPageChangeListener(indicator));
    viewPager.addOnPageChangeListener(this);
  }

  @Override public void initScreenSize() {
    super.initScreenSize();
    Bundle bundle = getArguments();
    if (bundle != null) {
      String json = bundle.getString("assort", "");
      if (!TextUtils.isEmpty(json))
        assorts = JSON.parseArray(json, AssortBean.class);
    }
    // A missing, empty or empty-list argument falls back to loading the categories over the
    // network.
    if (assorts == null || assorts.size() <= 0)
      ImageLoader.loadShopTypes(new AssortCallback(this));
    else
      refreshTabs();
  }

  @Override public void onPageVisible() {
    ImageLoader.setStatusBarColor(getActivity(), R.color.type_indicator_bg, true);
  }

  @Override public void initViews() {
    mTitle.setText("商品分类");
  }

  // Keeps only categories with a key below 100, except 14 and 15.
  public void refreshTabs() {
    visibleAssorts.clear();
    for (AssortBean tab : assorts) {
      int type = tab.getKey();
      // Example: keys 3, 14, 20 and 120 leave only 3 and 20.
      if (14 != type && 15 != type && type < 100)
        visibleAssorts.add(tab);
    }
    if (titleProvider != null) titleProvider.dataSetObservable.notifyChanged();
    // pagerAdapter stays null until initAdapters runs, so an earlier refresh only fills the list.
    if (pagerAdapter != null) pagerAdapter.notifyDataSetChanged();
  }

  @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  @Override public void onPageSelected(int position) {
  }

  @Override public void onPageScrollStateChanged(int state) {
  }

  @Override public void onDestroy() {
    super.onDestroy();
  }

  private class TabPagerAdapter extends FragmentPagerAdapter {

    public TabPagerAdapter(FragmentManager fm) {
      super(fm);
    }

    /**
     * FragmentPagerAdapter calls this only for positions it has not already created a fragment
     * for, so later changes to visibleAssorts do not rebuild pages that already exist.
     */
    @Override public Fragment getItem(int position) {
      int type = visibleAssorts.get(position).getKey();
      String cate = visibleAssorts.get(position).getBanner();
      List<SmallAssortBean> list = visibleAssorts.get(position).getChildren();
      return new AssortFragment(type, cate, list);
    }

    @Override public int getCount() {
      // Returns zero pages while the list is null or empty.
      return visibleAssorts == null ? 0 : visibleAssorts.size();
    }
  }
}
