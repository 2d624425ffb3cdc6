/*
 * Forwards each of the three ViewPager page-change callbacks to the indicator unchanged, with the
 * same arguments; register it on the pager so scrolling and selection reach the indicator.
 */
package app.shop.common.widget.navigator;

import androidx.viewpager.widget.ViewPager;

import com.daltaza.core.view.indicator.MagicIndicator;

/** Lets a MagicIndicator follow a ViewPager. */
public class NavigatorPageChangeListener implements ViewPager.OnPageChangeListener {
    /**
     * Set once in the constructor; every callback goes to this indicator.
     */
    private final MagicIndicator indicator;

    public NavigatorPageChangeListener(MagicIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        indicator.onPageSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        indicator.onPageScrollStateChanged(state);
    }
}
