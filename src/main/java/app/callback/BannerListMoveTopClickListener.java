/*
 * Routes debounced clicks from the banner list's move-to-top control into
 * BannerListActivity.onClick, the same handler the back button listener uses.
 */
package app.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.daltaza.unk.main.activity.BannerListActivity;
import com.daltaza.unk.main.activity.BannerListActivity_ViewBinding;

public class BannerListMoveTopClickListener extends DebouncingOnClickListener {
    public final BannerListActivity activity;

    public BannerListMoveTopClickListener(BannerListActivity_ViewBinding binding, BannerListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The activity receives the view that was clicked.
        activity.onClick(view);
    }
}
