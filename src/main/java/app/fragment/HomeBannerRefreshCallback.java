/*
 * Parses the reply as a JSON array of BannerBean and, when it has entries, stores the banners,
 * builds the matching list of picture URLs and redraws the banner pager, in that order.
 */
package app.fragment;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.daltaza.core.bean.BannerBean;
import com.daltaza.unk.main.fragment.HomeFragment;

import app.net.HttpCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图回调: stores the banners and their pictures, then refreshes the pager.
 */
public class HomeBannerRefreshCallback extends HttpCallback {
    public final HomeFragment fragment;

    public HomeBannerRefreshCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String response) {
        if (!TextUtils.isEmpty(response)) {
            List<BannerBean> results = JSON.parseArray(response, BannerBean.class);
            if (results != null && results.size() > 0) {
                HomeFragment.setBanners(fragment, results);
                List<String> images = new ArrayList<>();
                // Built in banner order, so picture i belongs to banner i.
                for (BannerBean bean : results) images.add(bean.getBicon());
                HomeFragment.setBannerImages(fragment, images);
                // Called only after both lists are set.
                HomeFragment.refreshBannerView(fragment);
            }
        }
    }
}
