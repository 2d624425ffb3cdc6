/*
 * Passes debounced clicks on a bound view to the collect screen's onClick handler, so rapid repeat
 * taps are filtered before they reach it.
 */
package app.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.daltaza.unk.main.activity.CollectActivity;
import com.daltaza.unk.main.activity.CollectActivity_ViewBinding;

public class CollectClickListener extends DebouncingOnClickListener {
    public final CollectActivity activity;

    /**
     * The view binding is accepted but not kept; only the target activity is stored for doClick.
     */
    public CollectClickListener(CollectActivity_ViewBinding viewBinding, CollectActivity target) {
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
