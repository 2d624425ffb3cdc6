/*
 * Forwards debounced clicks on the share screen's bound view to ShareActivity.onClick.
 */
package app.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.daltaza.unk.main.activity.ShareActivity;
import com.daltaza.unk.main.activity.ShareActivity_ViewBinding;

public class ShareClickListener extends DebouncingOnClickListener {
    public final ShareActivity activity;

    public ShareClickListener(ShareActivity_ViewBinding binding, ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Only clicks that pass the base class's debounce get here.
        activity.onClick(view);
    }
}
