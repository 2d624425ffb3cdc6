/*
 * Handles a pull-to-refresh reload of AssortFragment's wares. A non-empty result replaces the
 * list, and refreshing always ends, held back by a countdown when the load came back quickly. A
 * failure ends refreshing at once and shows a toast only when there is no network.
 */
package app.fragment;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.daltaza.core.bean.WareBean;
import com.daltaza.unk.main.fragment.AssortFragment;

import app.image.ImageLoader;
import app.util.AppUtils;
import app.net.HttpCallback;

import java.util.List;

public class AssortLoadCallback extends HttpCallback {
    /**
     * Wall-clock milliseconds at which the load began, compared with System.currentTimeMillis() on
     * success.
     */
    public final long loadStartTime;
    public final AssortFragment fragment;

    public AssortLoadCallback(AssortFragment fragment, long loadStartTime) {
        this.fragment = fragment;
        this.loadStartTime = loadStartTime;
    }

    @Override
    public void onSuccess(String response) {
        if (!TextUtils.isEmpty(response)) {
            final List<WareBean> results = JSON.parseArray(response, WareBean.class);
            if (results != null && results.size() > 0) {
                AssortFragment.setWares(fragment, results);
                AssortFragment.getWareAdapter(fragment).setNewData(AssortFragment.getWares(fragment));
            }
        }
        // 加载不足3秒时延迟结束刷新
        if (System.currentTimeMillis() - loadStartTime < 3000) {
            AppUtils.countdown(2)
                    .doOnComplete(() -> AssortFragment.finishRefreshingOf(fragment))
                    .subscribe();
        } else {
            AssortFragment.finishRefreshingOf(fragment);
        }
    }

    @Override
    public void onFailure(int code, String errorMsg) {
        AssortFragment.finishRefreshingOf(fragment);
        if (!ImageLoader.isNetworkConnected(fragment.getContext())) {
            AppUtils.showToast("网络连接失败");
        }
    }
}
