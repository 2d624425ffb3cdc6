/*
 * Passes debounced clicks on the web page screen's back control to the activity's onClick handler,
 * so rapid repeat taps are filtered first.
 */
package app.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.daltaza.unk.main.activity.H5PageActivity;
import com.daltaza.unk.main.activity.H5PageActivity_ViewBinding;

public class H5PageBackClickListener extends DebouncingOnClickListener {
    public final H5PageActivity activity;

    /**
     * The view binding is accepted but not kept; only the target activity is stored for doClick.
     */
    public H5PageBackClickListener(H5PageActivity_ViewBinding viewBinding, H5PageActivity target) {
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
