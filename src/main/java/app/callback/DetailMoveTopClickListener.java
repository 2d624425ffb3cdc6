/*
 * Passes debounced clicks on the detail screen's move-to-top control to the activity's onClicked
 * handler, so rapid repeat taps are filtered first.
 */
package app.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.daltaza.unk.main.activity.DetailActivity;
import com.daltaza.unk.main.activity.DetailActivity_ViewBinding;

public class DetailMoveTopClickListener extends DebouncingOnClickListener {
    public final DetailActivity activity;

    /**
     * The view binding is accepted but not kept; only the target activity is stored for doClick.
     */
    public DetailMoveTopClickListener(DetailActivity_ViewBinding viewBinding, DetailActivity target) {
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.onClicked(view);
    }
}
