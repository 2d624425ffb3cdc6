/*
 * Loads the wares of AssortFragment's selected category into its adapter and maps each outcome to
 * a fragment status. A non-empty list is shown, with a footer once it exceeds four items. An empty
 * parsed list sets the empty status. Failures choose between empty and error by network state.
 */
package app.fragment;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.daltaza.core.bean.WareBean;
import com.daltaza.unk.main.fragment.BaseFragment;
import com.daltaza.unk.main.fragment.AssortFragment;

import app.image.ImageLoader;
import app.net.HttpCallback;

public class AssortDataCallback extends HttpCallback {
    public final AssortFragment fragment;

    public AssortDataCallback(AssortFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String response) {
        if (!TextUtils.isEmpty(response)) {
            // The parsed list is stored even when it is null or empty. An empty response string
            // skips everything and leaves the status as it was.
            AssortFragment.setWares(fragment, JSON.parseArray(response, WareBean.class));
            if (AssortFragment.getWares(fragment) != null && AssortFragment.getWares(fragment).size() > 0) {
                AssortFragment.getWareAdapter(fragment).setNewData(AssortFragment.getWares(fragment));
                if (AssortFragment.getWares(fragment).size() > 4) {
                    AssortFragment.getWareAdapter(fragment).setFooterView(AssortFragment.getFooterView(fragment));
                } else {
                    AssortFragment.getWareAdapter(fragment).removeAllFooterView();
                }
            } else {
                fragment.setStatus(BaseFragment.STATUS_EMPTY);
            }
        }
    }

    @Override
    public void onFailure(int code, String errorMsg) {
        fragment.setStatus(ImageLoader.isNetworkConnected(fragment.getContext()) ? BaseFragment.STATUS_EMPTY : BaseFragment.STATUS_ERROR);
    }

    @Override
    public void onNetworkError() {
        fragment.setStatus(BaseFragment.STATUS_ERROR);
    }
}
