package app.ui.indicator.listener;

import androidx.viewpager.widget.ViewPager;

import com.daltaza.core.view.slider.CircleIndicator;

public class CircleIndicatorPageListener implements ViewPager.OnPageChangeListener {
    public final CircleIndicator indicator;

    public CircleIndicatorPageListener(CircleIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
        // ignore
    }

    @Override
    public void onPageSelected(int i) {
        if (CircleIndicator.a(indicator).getAdapter() == null || CircleIndicator.a(indicator).getAdapter().getCount() <= 0) {
            return;
        }

        indicator.a(i);
        indicator.j = i;
    }

    @Override
    public void onPageScrollStateChanged(int i) {
        // ignore
    }
}
