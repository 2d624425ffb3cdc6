/*
 * Applies one page of materiel results to TypeActivity's list. Page 1 replaces the list and ends
 * pull-to-refresh, while later pages append and end load-more. The size of the page just received
 * decides whether load-more stays on and whether a footer is shown. A failure on page 1 also ends
 * refreshing and shows an error message.
 */
package app.callback;

import com.daltaza.core.bean.TblmMaterielBean;
import com.daltaza.unk.main.activity.TypeActivity;

import ui.pager.refresh.LoadMoreMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 物料列表回调
 */
public class TypeListCallback extends TypeActivity.MaterielCallback {
    public final TypeActivity activity;

    public TypeListCallback(TypeActivity activity) {
        // MaterielCallback is an inner class of TypeActivity, so its constructor is called with
        // activity as the enclosing instance and null as its argument.
        activity.super(null);
        this.activity = activity;
    }

    @Override
    public void onMaterielsLoaded(List<TblmMaterielBean> response) {
        // The page number is read from the activity, so it must still hold the page this response
        // answers.
        if (TypeActivity.getPageNum(activity) == 1) {
            if (response != null && response.size() > 0) {
                TypeActivity.setMateriels(activity, response);
            } else {
                // An empty first page shows the empty state and clears the previous list.
                TypeActivity.setMateriels(activity, new ArrayList<>());
                activity.setLoadingState(0, "暂无数据");
            }
            TypeActivity.getAdapter(activity).setNewData(TypeActivity.getMateriels(activity));
            TypeActivity.setLastRefreshTime(activity, System.currentTimeMillis());
            if (activity.mRefreshLayout != null) {
                activity.mRefreshLayout.refreshComplete();
            }
        } else {
            if (response != null && response.size() > 0) {
                TypeActivity.getMateriels(activity).addAll(response);
                TypeActivity.getAdapter(activity).notifyDataSetChanged();
            }
            activity.mRefreshLayout.loadMoreComplete();
        }
        // Example: a page of 30 items keeps load-more on. A page of 12 turns it off and shows the
        // footer. A page of 3, or a null response, turns it off and removes the footer.
        if (response != null && response.size() >= 30) {
            TypeActivity.getAdapter(activity).setEnableLoadMore(true);
            activity.mRefreshLayout.setLoadMoreModel(LoadMoreMode.COMMON_MODEL);
        } else {
            TypeActivity.getAdapter(activity).setEnableLoadMore(false);
            activity.mRefreshLayout.setLoadMoreModel(LoadMoreMode.NONE);
            if (response != null && response.size() > 4) {
                TypeActivity.getAdapter(activity).setFooterView(TypeActivity.getFooterView(activity));
            } else {
                TypeActivity.getAdapter(activity).removeAllFooterView();
            }
        }
    }

    @Override
    public void onFailure(Exception e) {
        // A failed later page only ends load-more and keeps the list already shown.
        if (TypeActivity.getPageNum(activity) == 1) {
            TypeActivity.getAdapter(activity).setEnableLoadMore(false);
            TypeActivity.setLastRefreshTime(activity, System.currentTimeMillis());
            if (activity.mRefreshLayout != null) {
                activity.mRefreshLayout.refreshComplete();
            }
            activity.setLoadingState(0, "获取宝贝信息失败");
        }
        if (activity.mRefreshLayout != null) {
            activity.mRefreshLayout.loadMoreComplete();
        }
    }

    @Override
    public void onNetworkError() {
        activity.setLoadingState(1, "网络出错啦!");
    }
}
