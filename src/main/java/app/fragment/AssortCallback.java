/*
 * Receives the category list for TypeFragment. A non-empty JSON array is parsed into AssortBean
 * objects and stored in the fragment before the tabs are refreshed, so the tabs rebuild from the
 * new list. Empty responses and failures change nothing.
 */
package app.fragment;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.daltaza.core.bean.AssortBean;
import com.daltaza.unk.main.fragment.TypeFragment;

import app.net.HttpCallback;

import java.util.List;

/**
 * 分类回调
 */
public class AssortCallback extends HttpCallback {
    public final TypeFragment fragment;

    public AssortCallback(TypeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Exception e) {

    }

    @Override
    public void onSuccess(String response) {
        if (!TextUtils.isEmpty(response)) {
            List<AssortBean> assortBeans = JSON.parseArray(response, AssortBean.class);
            if (assortBeans != null && assortBeans.size() > 0) {
                TypeFragment.setAssorts(fragment, assortBeans);
                fragment.refreshTabs();
            }
        }
    }
}
