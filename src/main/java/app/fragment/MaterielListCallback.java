/*
 * Applies one page of materiel items to MaterielFragment's list. Page 1 replaces the list and ends
 * pull-to-refresh, while later pages append and end load-more. The size of the received page
 * switches load-more on or off. The footer is then set again from the total list size, so that
 * final check decides whether it shows.
 */
package app.fragment;

import com.daltaza.core.bean.TblmMaterielBean;
import com.daltaza.unk.main.fragment.BaseFragment;
import com.daltaza.unk.main.fragment.MaterielFragment;

import ui.pager.refresh.LoadMoreMode;

import java.util.ArrayList;
import java.util.List;

public class MaterielListCallback extends MaterielFragment.ItemsCallback {
    public final MaterielFragment fragment;

    public MaterielListCallback(MaterielFragment fragment) {
        // ItemsCallback is an inner class of MaterielFragment, so its constructor takes fragment
        // as the enclosing instance and null as its argument.
        fragment.super(null);
        this.fragment = fragment;
    }

    @Override
    public void onItems(List<TblmMaterielBean> response) {
        if (MaterielFragment.getPageIndex(fragment) == 1) {
            if (response != null && response.size() > 0) {
                MaterielFragment.setItems(fragment, response);
            } else {
                // An empty first page sets the empty status and clears the old list.
                MaterielFragment.setItems(fragment, new ArrayList<>());
                fragment.setStatus(BaseFragment.STATUS_EMPTY);
            }
            MaterielFragment.getAdapter(fragment).setNewData(MaterielFragment.getItems(fragment));
            MaterielFragment.setLastLoadTime(fragment, System.currentTimeMillis());
            if (fragment.mRefreshLayout != null) {
                fragment.mRefreshLayout.refreshComplete();
            }
        } else {
            if (response != null && response.size() > 0) {
                MaterielFragment.getItems(fragment).addAll(response);
                MaterielFragment.getAdapter(fragment).notifyDataSetChanged();
            }
            fragment.mRefreshLayout.loadMoreComplete();
        }
        // A received page of 30 or more items keeps load-more on, while a smaller or null page
        // turns it off.
        if (response != null && response.size() >= 30) {
            MaterielFragment.getAdapter(fragment).setEnableLoadMore(true);
            fragment.mRefreshLayout.setLoadMoreModel(LoadMoreMode.COMMON_MODEL);
        } else {
            MaterielFragment.getAdapter(fragment).setEnableLoadMore(false);
            fragment.mRefreshLayout.setLoadMoreModel(LoadMoreMode.NONE);
            if (response != null && response.size() > 4) {
                MaterielFragment.getAdapter(fragment).setFooterView(MaterielFragment.getFooterView(fragment));
            } else {
                MaterielFragment.getAdapter(fragment).removeAllFooterView();
            }
        }
        // Example: page 2 returns 3 items onto 30 already shown. The check above removes the
        // footer, but the total of 33 puts it back here. On page 1 with an empty response the list
        // is empty, so the footer is removed.
        if (MaterielFragment.getItems(fragment).size() > 4) {
            MaterielFragment.getAdapter(fragment).setFooterView(MaterielFragment.getFooterView(fragment));
        } else {
            MaterielFragment.getAdapter(fragment).removeAllFooterView();
        }
    }

    @Override
    public void onFailure(Exception e) {
        // Only a failed first page changes the status and the last load time; a failed later page
        // just ends load-more and keeps the list.
        if (MaterielFragment.getPageIndex(fragment) == 1) {
            MaterielFragment.getAdapter(fragment).setEnableLoadMore(false);
            MaterielFragment.setLastLoadTime(fragment, System.currentTimeMillis());
            if (fragment.mRefreshLayout != null) {
                fragment.mRefreshLayout.refreshComplete();
            }
            fragment.setStatus(BaseFragment.STATUS_EMPTY);
        }
        if (fragment.mRefreshLayout != null) {
            fragment.mRefreshLayout.loadMoreComplete();
        }
    }

    @Override
    public void onNetworkError() {
        // A network error only sets the error status and does not end the refresh or load-more
        // indicators.
        fragment.setStatus(BaseFragment.STATUS_ERROR);
    }
}
