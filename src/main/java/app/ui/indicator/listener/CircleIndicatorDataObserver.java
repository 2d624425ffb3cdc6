/*
 * Keeps a circle indicator's dots matched to its pager's adapter. On a data change it compares the
 * adapter's page count with the indicator's child count and rebuilds only when they differ.
 */
package app.ui.indicator.listener;

import android.database.DataSetObserver;

import androidx.viewpager.widget.PagerAdapter;

import com.daltaza.core.view.slider.CircleIndicator;

public class CircleIndicatorDataObserver extends DataSetObserver {
    public final CircleIndicator indicator;

    public CircleIndicatorDataObserver(CircleIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public void onChanged() {
        super.onChanged();
        if (CircleIndicator.getViewPager(indicator) == null)
            return;
        PagerAdapter adapter = CircleIndicator.getViewPager(indicator).getAdapter();
        int viewpagerCount = 0;
        // A missing adapter counts as zero pages.
        if (adapter != null)
            viewpagerCount = adapter.getCount();

        if (viewpagerCount == indicator.getChildCount()) {
            return;
        }
        // The pager's current item stays selected while the old selection is below the new count.
        // Otherwise it becomes -1: an old selection of 4 with 3 pages gives -1.
        indicator.selectedPosition = indicator.selectedPosition < viewpagerCount ? CircleIndicator.getViewPager(indicator).getCurrentItem() : -1;
        CircleIndicator.rebuildIndicators(indicator);
    }
}
