package app.ui.indicator.listener;

import androidx.viewpager.widget.ViewPager;

import com.daltaza.core.view.slider.LoopPagerAdapterWrapper;
import com.daltaza.core.view.slider.LoopViewPager;

public class LoopPageChangeListener implements ViewPager.OnPageChangeListener {
    public final LoopViewPager pager;
    public float      previousOffset;
    public float      lastSelectedPosition;

    public LoopPageChangeListener(LoopViewPager pager) {
        this.pager = pager;
        this.previousOffset = -1;
        this.lastSelectedPosition = -1;
    }

    @Override
    public void onPageSelected(int position) {
        final int realPosition = LoopViewPager.a(pager).b(position);
        if (lastSelectedPosition != realPosition) {
            lastSelectedPosition = realPosition;
            if (LoopViewPager.b(pager) != null) {
                for (int i = 0; i < LoopViewPager.b(pager).size(); i++) {
                    ViewPager.OnPageChangeListener listener = LoopViewPager.b(pager).get(i);
                    if (listener != null) {
                        listener.onPageSelected(realPosition);
                    }
                }
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (LoopViewPager.a(pager) != null) {
            int realPosition = position;
            realPosition = LoopViewPager.a(pager).b(realPosition);

            if (positionOffset == 0 && previousOffset == 0 && (position == 0 || position == LoopViewPager.a(pager).getCount() - 1)) {
                pager.setCurrentItem(realPosition, false);
            }
            position = realPosition;
        }

        previousOffset = positionOffset;
        if (LoopViewPager.b(pager) != null) {
            for (int i = 0; i < LoopViewPager.b(pager).size(); i++) {
                ViewPager.OnPageChangeListener listener = LoopViewPager.b(pager).get(i);

                if (listener != null) {
                    if (position != LoopViewPager.a(pager).b() - 1) {
                        listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    } else {
                        if (positionOffset > .5) {
                            listener.onPageScrolled(0, 0, 0);
                        } else {
                            listener.onPageScrolled(position, 0, 0);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        LoopPagerAdapterWrapper wrapper = LoopViewPager.a(pager);
        if (wrapper != null) {
            int position = LoopViewPager.c(pager);
            int realPosition = LoopViewPager.a(pager).b(position);
            if (state == ViewPager.SCROLL_STATE_IDLE && (position == 0 || position == LoopViewPager.a(pager).getCount() - 1)) {
                pager.setCurrentItem(realPosition, false);
            }
        }

        if (LoopViewPager.b(pager) != null) {
            for (int i = 0; i < LoopViewPager.b(pager).size(); i++) {
                ViewPager.OnPageChangeListener listener = LoopViewPager.b(pager).get(i);

                if (listener != null) {
                    listener.onPageScrollStateChanged(state);
                }
            }
        }
    }
}
