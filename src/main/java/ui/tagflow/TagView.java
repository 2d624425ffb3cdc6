/*
 * A frame that wraps one tag view and keeps a checked flag. It publishes the flag as the checked
 * drawable state, so state selectors on the frame can restyle it.
 */
package ui.tagflow;

import android.content.Context;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;

public class TagView extends FrameLayout implements Checkable {
    public TagView(Context context) {
        super(context);
    }

    /**
     * Returns the wrapped tag, the first child, or null if no child has been added.
     */
    public View getTagView() {
        return getChildAt(0);
    }


    public boolean isChecked;

    @Override
    public boolean isChecked() {
        return isChecked;
    }

    public static final int[] CHECKED_STATE_SET = {
            android.R.attr.state_checked
    };

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // Reserves one extra slot so the checked state can be merged in without overflowing the
        // array.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    }


    @Override
    public void setChecked(boolean isChecked) {
        // Refreshes drawables only when the flag actually changes, which avoids redundant drawable
        // state rebuilds.
        if (this.isChecked != isChecked) {
            this.isChecked = isChecked;
            refreshDrawableState();
        }
    }

    @Override
    public void toggle() {
        setChecked(!isChecked);
    }
}
