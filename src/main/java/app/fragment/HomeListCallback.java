/*
 * Fills HomeFragment's vertical ware list, maps each outcome to a fragment status and ends the
 * refresh on every path. Data is shown, and an empty result sets the empty status. A network error
 * clears the list and shows the error status, while any other failure clears it and shows the
 * empty status.
 */
package app.fragment;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.daltaza.core.bean.WareBean;
import com.daltaza.unk.main.fragment.BaseFragment;
import com.daltaza.unk.main.fragment.HomeFragment;

import app.net.HttpCallback;

/**
 * 宝贝列表回调
 */
public class HomeListCallback extends HttpCallback {
    public final HomeFragment fragment;

    public HomeListCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String response) {
        if (!TextUtils.isEmpty(response)) {
            HomeFragment.setSearchResults(fragment, JSON.parseArray(response, WareBean.class));
        }
        // This checks the stored results rather than the fresh parse, so an empty response string
        // shows again whatever list the previous call stored.
        if (HomeFragment.getSearchResults(fragment) != null && HomeFragment.getSearchResults(fragment).size() > 0) {
            HomeFragment.getLinearAdapter(fragment).setNewData(HomeFragment.getSearchResults(fragment));
        } else {
            fragment.setStatus(BaseFragment.STATUS_EMPTY);
        }
        HomeFragment.finishRefresh(fragment);
    }

    @Override
    public void onNetworkError() {
        HomeFragment.getLinearAdapter(fragment).setNewData(null);
        fragment.setStatus(BaseFragment.STATUS_ERROR);
        HomeFragment.finishRefresh(fragment);
    }

    @Override
    public void onFailure(Exception e) {
        HomeFragment.getLinearAdapter(fragment).setNewData(null);
        fragment.setStatus(BaseFragment.STATUS_EMPTY);
        HomeFragment.finishRefresh(fragment);
    }
}
