/*
 * Feeds the banner list screen from an HTTP response. A JSON array of WareBean replaces the
 * activity's ware list and adapter data. Errors and empty results switch the screen to a loading
 * state with a message. Every path except a network error ends the pull-to-refresh.
 */
package app.callback;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.daltaza.core.bean.WareBean;
import com.daltaza.unk.main.activity.BannerListActivity;

import app.net.HttpCallback;

import java.util.List;

public class BannerListCallback extends HttpCallback {
    public final BannerListActivity activity;

    public BannerListCallback(BannerListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNetworkError() {
        activity.setLoadingState(1, "网络出错啦!");
    }

    @Override
    public void onFailure(Exception exception) {
        activity.setLoadingState(0, "暂无数据");
        BannerListActivity.stopRefresh(activity);
    }

    @Override
    public void onSuccess(String body) {
        if (!TextUtils.isEmpty(body)) {
            List<WareBean> wares = JSON.parseArray(body, WareBean.class);
            if (wares != null && wares.size() > 0) {
                BannerListActivity.setWares(activity, wares);
                BannerListActivity.getAdapter(activity).setNewData(BannerListActivity.getWares(activity));
                // More than four wares adds the footer: five items show it, and four remove it.
                if (BannerListActivity.getWares(activity).size() > 4) {
                    BannerListActivity.getAdapter(activity).setFooterView(BannerListActivity.getFooterView(activity));
                } else {
                    BannerListActivity.getAdapter(activity).removeAllFooterView();
                }
            }
        }

        // This check runs after parsing. An empty body or empty array therefore keeps any earlier
        // wares, and the empty state appears only when no wares exist at all.
        if (BannerListActivity.getWares(activity) == null || BannerListActivity.getWares(activity).size() <= 0) {
            activity.setLoadingState(0, "暂无数据");
        }

        BannerListActivity.stopRefresh(activity);
    }
}
