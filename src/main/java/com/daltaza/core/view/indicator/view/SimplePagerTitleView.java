/*
 * A centred single-line text title, padded 10dp on each side, that the indicator recolours as its
 * page gains or loses selection.
 */
package com.daltaza.core.view.indicator.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import ui.pager.indicator.navigator.PagerTitleView;

/** A text title in the selected colour while its page is current, else in the normal colour. */
public class SimplePagerTitleView extends TextView implements PagerTitleView {
    private int normalColor;
    private int selectedColor;

    public SimplePagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setSingleLine();
        // 10dp in pixels, truncated by the cast: density 2.75 gives 27.5, so 27 px.
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
    }

    /**
     * Both colours start at 0, fully transparent, and a change shows only at the next onSelected
     * or onDeselected.
     */
    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(selectedColor);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(normalColor);
    }
}
