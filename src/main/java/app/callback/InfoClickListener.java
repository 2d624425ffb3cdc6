/*
 * Sends debounced clicks on the info screen's bound view to InfoActivity.onClick.
 */
package app.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.daltaza.unk.main.activity.InfoActivity;
import com.daltaza.unk.main.activity.InfoActivity_ViewBinding;

public class InfoClickListener extends DebouncingOnClickListener {
    public final InfoActivity activity;

    public InfoClickListener(InfoActivity_ViewBinding binding, InfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Only clicks that pass the debounce in DebouncingOnClickListener reach this call.
        activity.onClick(view);
    }
}
