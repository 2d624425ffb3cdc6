/*
 * Parses the reply body as a JSON array of BannerBean, stores it as the home fragment's section
 * banners and hands the stored list to the section adapter.
 */
package app.fragment;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.daltaza.core.bean.BannerBean;
import com.daltaza.unk.main.fragment.HomeFragment;

import app.net.HttpCallback;

import java.util.List;

/**
 * 板块回调: the section grid's banners.
 */
public class HomeBannerLoadCallback extends HttpCallback {
    public final HomeFragment fragment;

    public HomeBannerLoadCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String response) {
        if (!TextUtils.isEmpty(response)) {
            List<BannerBean> results = JSON.parseArray(response, BannerBean.class);
            // A null or empty array leaves the banners and adapter data shown before in place.
            if (results != null && results.size() > 0) {
                HomeFragment.setSectionBanners(fragment, results);
                HomeFragment.getSectionAdapter(fragment).setNewData(HomeFragment.getSectionBanners(fragment));
            }
        }
    }
}
