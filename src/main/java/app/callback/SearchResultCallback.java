/*
 * Turns the result of a smart search for one keyword into a WareBean and shows it on the activity.
 * A single smart match uses display mode 0. A result list uses mode 1 with one entry picked from
 * it. A failure with code 1000 and a specific message falls back to the vague keyword search.
 */
package app.callback;

import com.daltaza.core.bean.WareBean;
import com.daltaza.core.bean.wxy.SearchBean;
import com.daltaza.core.bean.wxy.SmartSearchBean;
import com.daltaza.unk.main.activity.BaseActivity;

import app.net.callback.SmartSearchCallback;
import app.text.StringHelper;

import java.util.List;

/**
 * 搜索回调
 */
public class SearchResultCallback extends SmartSearchCallback {
    public final BaseActivity activity;
    public final String keyword;

    public SearchResultCallback(BaseActivity activity, String keyword) {
        this.activity = activity;
        this.keyword = keyword;
    }

    @Override
    public void onSmart(SmartSearchBean response) {
        WareBean bean = SmartSearchBean.parse(response);
        BaseActivity.showSmartSearch(activity, 0, bean);
    }

    @Override
    public void onList(List<SearchBean> response) {
        // Picks the first entry with a positive coupon, else the first entry. For example, coupons
        // 0, 5, 8 select the second entry, and all zeros select the first. The list must hold at
        // least one entry, because get(0) is reached when no coupon is positive.
        SearchBean best = null;
        for (SearchBean searchBean : response) {
            if (searchBean.getCoupon() > 0) {
                best = searchBean;
                break;
            }
        }
        if (best == null) {
            best = response.get(0);
        }
        WareBean bean = SearchBean.parse(best);
        BaseActivity.showSmartSearch(activity, 1, bean);
    }

    @Override
    public void onFailure(int code, Exception e) {
        // Only failure code 1000 with this message falls back to a plain keyword search; any other
        // failure just builds a log string that is discarded.
        if (code == 1000) {
            String msg = e.getMessage();
            if (msg.contains("该宝贝已下架或非淘客宝贝")) {
                activity.showVagueSearch(keyword, true);
                return;
            }
        }
        StringHelper.newBuilder("[智能搜索]onError:")
                .append(e.getMessage())
                .toString();
    }
}
