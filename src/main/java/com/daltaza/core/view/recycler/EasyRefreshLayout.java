package com.daltaza.core.view.recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ui.pager.refresh.LoadMoreMode;

/**
 * Pull-to-refresh around a RecyclerView (its direct child). With load-more mode COMMON_MODEL,
 * scrolling the list to its end asks the listener for more once, until loadMoreComplete().
 */
public class EasyRefreshLayout extends SwipeRefreshLayout {
    private OnRefreshListener listener;
    private LoadMoreMode loadMoreMode = LoadMoreMode.COMMON_MODEL;
    /**
     * Set when onLoadMore is called and cleared only by loadMoreComplete, so at most one load-more
     * runs at a time.
     */
    private boolean loadingMore;

    public EasyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnRefreshListener {
        void onRefresh();

        void onLoadMore();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
        // One listener serves both refresh and load-more. It must not be null, because the method
        // reference throws on null.
        super.setOnRefreshListener(listener::onRefresh);
    }

    public void setEnablePullToRefresh(boolean enable) {
        // Turns off only the pull gesture. Load-more follows loadMoreMode and is unaffected.
        setEnabled(enable);
    }

    public void setLoadMoreModel(LoadMoreMode mode) {
        loadMoreMode = mode;
    }

    public void refreshComplete() {
        // Only hides the refresh spinner; loadingMore is left as it is.
        setRefreshing(false);
    }

    public void loadMoreComplete() {
        loadingMore = false;
    }

    /** Watches the list it holds for its end. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // Only a RecyclerView child gets the end-of-list check, and only when it is added as a
        // view of this layout.
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView list, int dx, int dy) {
                    // at the end of a list longer than the screen
                    if (loadMoreMode != LoadMoreMode.NONE && listener != null && !loadingMore
                            && !list.canScrollVertically(1) && list.canScrollVertically(-1)) {
                        // onScrolled fires on every scroll step, so the flag keeps this to one
                        // call until loadMoreComplete.
                        loadingMore = true;
                        listener.onLoadMore();
                    }
                }
            });
        }
    }
}
