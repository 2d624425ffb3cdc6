/*
 * Moves a circle indicator's selected dot when its pager selects a page and records that position;
 * scroll events are ignored.
 */
package app.ui.indicator.listener;

import androidx.viewpager.widget.ViewPager;

import com.daltaza.core.view.slider.CircleIndicator;

public class CircleIndicatorPageListener implements ViewPager.OnPageChangeListener {
    public final CircleIndicator indicator;

    public CircleIndicatorPageListener(CircleIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // ignore
    }

    @Override
    public void onPageSelected(int position) {
        // Nothing changes when the pager has no adapter or its adapter reports no pages.
        if (CircleIndicator.getViewPager(indicator).getAdapter() == null || CircleIndicator.getViewPager(indicator).getAdapter().getCount() <= 0) {
            return;
        }

        indicator.moveSelection(position);
        // The stored position is updated only after moveSelection has run for the new page.
        indicator.selectedPosition = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // ignore
    }
}
