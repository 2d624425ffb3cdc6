/*
 * Applies paged search results to the search screen, based on the activity's current page number.
 * Page 1 replaces the result list and adapter data, and later pages append to it. Each batch
 * decides whether loading more stays enabled. A failure shows an empty state on page 1 and calls
 * loadMoreComplete on later pages.
 */
package app.callback;

import com.daltaza.core.bean.wxy.SearchBean;
import com.daltaza.unk.main.activity.SearchActivity;

import ui.pager.refresh.LoadMoreMode;

import java.util.List;

public class SearchCallback extends app.net.callback.SearchCallback {
    public final SearchActivity activity;

    public SearchCallback(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTotal(int total) {

    }

    @Override
    public void onFailure(int code, Exception e) {
        // Page 1 has no earlier results to keep, so load-more is turned off and the not-found
        // message is shown.
        if (SearchActivity.getPageNum(activity) == 1) {
            SearchActivity.getSearchAdapter(activity).setEnableLoadMore(false);
            activity.setLoadingState(0, "没有找到您要的宝贝");
        } else {
            activity.mRefreshLayout.loadMoreComplete();
        }

        SearchActivity.showSortPanel(activity, true);
        SearchActivity.toggleSoftInput(activity, false);
    }

    // The first page replaces the results, later pages are appended
    @Override
    public void onList(List<SearchBean> searchList) {
        if (SearchActivity.getPageNum(activity) == 1) {
            SearchActivity.setSearchResults(activity, searchList);

            // A null or empty first page hides the sort panel and shows the not-found message.
            if (SearchActivity.getSearchResults(activity) != null && SearchActivity.getSearchResults(activity).size() > 0) {
                SearchActivity.showSortPanel(activity, true);
            } else {
                activity.setLoadingState(0, "没有找到您要的宝贝");
                SearchActivity.showSortPanel(activity, false);
            }

            SearchActivity.getSearchAdapter(activity).setNewData(SearchActivity.getSearchResults(activity));
        } else {
            // An empty later page adds nothing, but the load-more below is still completed.
            if (searchList != null && searchList.size() > 0) {
                SearchActivity.getSearchResults(activity).addAll(searchList);
                SearchActivity.getSearchAdapter(activity).notifyDataSetChanged();
            }

            activity.mRefreshLayout.loadMoreComplete();
        }

        // A non-empty batch keeps paging open; an empty one switches load-more off.
        if (searchList != null && searchList.size() > 0) {
            SearchActivity.getSearchAdapter(activity).setEnableLoadMore(true);
            activity.mRefreshLayout.setLoadMoreModel(LoadMoreMode.COMMON_MODEL);
        } else {
            SearchActivity.getSearchAdapter(activity).setEnableLoadMore(false);
            activity.mRefreshLayout.setLoadMoreModel(LoadMoreMode.NONE);

            // When paging ends, more than four results adds the footer. For example, 40 results
            // after an empty page 5 show it, and 3 results remove it.
            if (SearchActivity.getSearchResults(activity) != null && SearchActivity.getSearchResults(activity).size() > 4) {
                SearchActivity.getSearchAdapter(activity).setFooterView(SearchActivity.getFooterView(activity));
            } else {
                SearchActivity.getSearchAdapter(activity).removeAllFooterView();
            }
        }
    }
}
