/*
 * Passes debounced clicks from the local HTML screen's bound view to LocalHtmlActivity.onClick.
 */
package app.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.daltaza.unk.main.activity.LocalHtmlActivity;
import com.daltaza.unk.main.activity.LocalHtmlActivity_ViewBinding;

public class LocalHtmlClickListener extends DebouncingOnClickListener {
    public final LocalHtmlActivity activity;

    public LocalHtmlClickListener(LocalHtmlActivity_ViewBinding binding, LocalHtmlActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The activity's onClick receives the clicked view.
        activity.onClick(view);
    }
}
