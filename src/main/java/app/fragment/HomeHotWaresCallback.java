/*
 * Fills HomeFragment's horizontal hot-wares list. A non-empty JSON response is parsed into
 * WareBean objects, stored in the fragment and set on the horizontal adapter. An empty response or
 * an empty parsed list keeps the current list.
 */
package app.fragment;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.daltaza.core.bean.WareBean;
import com.daltaza.unk.main.fragment.HomeFragment;

import app.net.HttpCallback;

import java.util.List;

/**
 * 热门推荐回调
 */
public class HomeHotWaresCallback extends HttpCallback {
    public final HomeFragment fragment;

    public HomeHotWaresCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String response) {
        if (!TextUtils.isEmpty(response)) {
            final List<WareBean> results = JSON.parseArray(response, WareBean.class);
            if (results != null && results.size() > 0) {
                HomeFragment.setHotWares(fragment, results);
                HomeFragment.getHorizontalAdapter(fragment).setNewData(HomeFragment.getHotWares(fragment));
            }
        }
    }

    @Override
    public void onFailure(Exception e) {
        // Failures get only the base callback's handling, and the list stays as it was.
        super.onFailure(e);
    }
}
