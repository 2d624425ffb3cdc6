/*
 * Passes debounced clicks on a bound type-section screen view to the activity's onClick handler,
 * so rapid repeat taps are filtered first.
 */
package app.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.daltaza.unk.main.activity.TypeSectionActivity;
import com.daltaza.unk.main.activity.TypeSectionActivity_ViewBinding;

public class TypeSectionClickListener extends DebouncingOnClickListener {
    public final TypeSectionActivity activity;

    /**
     * The view binding is accepted but not kept; only the target activity is stored for doClick.
     */
    public TypeSectionClickListener(TypeSectionActivity_ViewBinding viewBinding, TypeSectionActivity target) {
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
