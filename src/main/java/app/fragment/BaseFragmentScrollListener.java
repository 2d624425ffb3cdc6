package app.fragment;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.daltaza.unk.main.fragment.BaseFragment;

/**
 * The fragments' copy of BaseScrollListener: sums the vertical scroll offset and shows the
 * move-to-top button once the list is scrolled past two screen heights.
 */
public class BaseFragmentScrollListener extends RecyclerView.OnScrollListener {
    public final BaseFragment fragment;

    public BaseFragmentScrollListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        // Checked only when the scroll state changes, not every frame. With a screenHeight of
        // 1920, the button shows from 3840 px.
        if (fragment.scrollDistance < fragment.screenHeight * 2) {
            fragment.hideMoveTop();
        } else {
            fragment.showMoveTop();
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // dy is negative when scrolling up, so the sum tracks the net offset from the top.
        fragment.scrollDistance += dy;
    }
}
