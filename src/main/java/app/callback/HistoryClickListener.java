/*
 * Passes debounced clicks on a bound history screen view to the activity's onClicked handler, so
 * rapid repeat taps are filtered first.
 */
package app.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.daltaza.unk.main.activity.HistoryActivity;
import com.daltaza.unk.main.activity.HistoryActivity_ViewBinding;

public class HistoryClickListener extends DebouncingOnClickListener {
    public final HistoryActivity activity;

    /**
     * The view binding is accepted but not kept; only the target activity is stored for doClick.
     */
    public HistoryClickListener(HistoryActivity_ViewBinding viewBinding, HistoryActivity target) {
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.onClicked(view);
    }
}
