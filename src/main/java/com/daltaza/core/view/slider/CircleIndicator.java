/*
 * Draws one dot view per page of the attached ViewPager, in a row or column, sized and spaced from
 * IndicatorOptions with a 5dp default for any negative option. setViewPager records the current
 * page, builds the dots and subscribes a page listener and an adapter observer; the static
 * getViewPager and rebuildIndicators let other code read the pager and rebuild. Selection is shown
 * by alpha alone: the selected dot at 1, the rest at 0.5.
 */
package com.daltaza.core.view.slider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import app.ui.indicator.listener.CircleIndicatorDataObserver;
import app.ui.indicator.listener.CircleIndicatorPageListener;
import app.ui.indicator.listener.IndicatorOptions;

/** One dot for each page of a ViewPager; the dot of the current page is drawn fully opaque. */
public class CircleIndicator extends LinearLayout {
    private static final float UNSELECTED_ALPHA = 0.5f;

    private final IndicatorOptions options = new IndicatorOptions();
    private final CircleIndicatorPageListener pageListener = new CircleIndicatorPageListener(this);
    private final CircleIndicatorDataObserver dataObserver = new CircleIndicatorDataObserver(this);
    private final int dotWidth;
    private final int dotHeight;
    private final int dotMargin;
    private ViewPager mViewpager;
    /** The position whose dot is selected, -1 for none. */
    public int selectedPosition = -1;

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 5dp rounded to the nearest pixel: density 2.75 gives 13.75 + 0.5 = 14.25, so 14 px.
        int defaultSize = (int) (5 * getResources().getDisplayMetrics().density + 0.5f);
        dotWidth = options.indicatorWidth < 0 ? defaultSize : options.indicatorWidth;
        dotHeight = options.indicatorHeight < 0 ? defaultSize : options.indicatorHeight;
        dotMargin = options.indicatorMargin < 0 ? defaultSize : options.indicatorMargin;
        setOrientation(options.orientation);
        setGravity(options.gravity);
    }

    public static ViewPager getViewPager(CircleIndicator indicator) {
        return indicator.mViewpager;
    }

    public static void rebuildIndicators(CircleIndicator indicator) {
        indicator.createIndicators();
    }

    public void setViewPager(ViewPager viewPager) {
        mViewpager = viewPager;
        // With no pager or no adapter nothing is built or subscribed, though the pager field is
        // still replaced.
        if (viewPager != null && viewPager.getAdapter() != null) {
            selectedPosition = viewPager.getCurrentItem();
            createIndicators();
            viewPager.addOnPageChangeListener(pageListener);
            viewPager.getAdapter().registerDataSetObserver(dataObserver);
        }
    }

    private void createIndicators() {
        // Removing first makes a rebuild replace the dots rather than add to them.
        removeAllViews();
        // mViewpager must be set before this runs; a pager without an adapter yields no dots.
        int count = mViewpager.getAdapter() == null ? 0 : mViewpager.getAdapter().getCount();
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            dot.setBackgroundResource(options.indicatorDrawableRes);
            // A selectedPosition of -1 or beyond the count leaves every dot at half alpha.
            dot.setAlpha(i == selectedPosition ? 1f : UNSELECTED_ALPHA);
            LayoutParams params = new LayoutParams(dotWidth, dotHeight);
            if (getOrientation() == HORIZONTAL) {
                params.leftMargin = dotMargin;
                params.rightMargin = dotMargin;
            } else {
                params.topMargin = dotMargin;
                params.bottomMargin = dotMargin;
            }
            addView(dot, params);
        }
    }

    /** Moves the selection from the dot of selectedPosition to the dot of the given position. */
    public void moveSelection(int position) {
        // Both positions are checked against the dots present, so -1 or a stale index is skipped
        // instead of throwing; only alpha changes, and selectedPosition is left as it was.
        if (selectedPosition >= 0 && selectedPosition < getChildCount()) {
            getChildAt(selectedPosition).setAlpha(UNSELECTED_ALPHA);
        }
        if (position >= 0 && position < getChildCount()) {
            getChildAt(position).setAlpha(1f);
        }
    }
}
