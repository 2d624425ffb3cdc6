/*
 * Tracks how far a RecyclerView has scrolled by adding each vertical delta to the activity's
 * scroll distance. Whenever the scroll state changes, it shows or hides the move-to-top button.
 */
package app.callback;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.daltaza.unk.main.activity.BaseActivity;

public class BaseScrollListener extends RecyclerView.OnScrollListener {
    public final BaseActivity activity;

    public BaseScrollListener(BaseActivity activity) {
        this.activity = activity;
    }

    // The move-to-top button appears once the list is scrolled past two screen heights
    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        // For example, a screen height of 1920 gives a threshold of 3840, so a distance of 3000
        // hides the button.
        if (BaseActivity.getScrollDistance(activity) < BaseActivity.getScreenHeight(activity) * 2) {
            activity.hideMoveTop();
        } else {
            activity.showMoveTop();
        }

    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // dy is negative when scrolling up, so the total falls back toward zero.
        BaseActivity.setScrollDistance(activity, BaseActivity.getScrollDistance(activity) + dy);
    }
}
