/*
 * Inner page-change listener for a looping pager. It maps the wrapper's positions to real item
 * positions through toRealPosition and forwards each event to the pager's outer listeners. When
 * the pager settles on the first or last wrapper page, it calls setCurrentItem with the real
 * position, without animation. Selections are forwarded only when the real position changes.
 */
package app.ui.indicator.listener;

import androidx.viewpager.widget.ViewPager;

import com.daltaza.core.view.slider.LoopPagerAdapterWrapper;
import com.daltaza.core.view.slider.LoopViewPager;

public class LoopPageChangeListener implements ViewPager.OnPageChangeListener {
    public final LoopViewPager pager;
    /**
     * Both start at -1, which no real position of 0 or more matches. The first selection is
     * therefore forwarded, and an edge jump needs two settled callbacks.
     */
    public float      previousOffset;
    public float      lastSelectedPosition;

    public LoopPageChangeListener(LoopViewPager pager) {
        this.pager = pager;
        this.previousOffset = -1;
        this.lastSelectedPosition = -1;
    }

    @Override
    public void onPageSelected(int position) {
        final int realPosition = LoopViewPager.getAdapterWrapper(pager).toRealPosition(position);
        // Repeated selections that map to the same real item are forwarded only once.
        if (lastSelectedPosition != realPosition) {
            lastSelectedPosition = realPosition;
            if (LoopViewPager.getOuterPageChangeListeners(pager) != null) {
                for (int i = 0; i < LoopViewPager.getOuterPageChangeListeners(pager).size(); i++) {
                    ViewPager.OnPageChangeListener listener = LoopViewPager.getOuterPageChangeListeners(pager).get(i);
                    if (listener != null) {
                        listener.onPageSelected(realPosition);
                    }
                }
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (LoopViewPager.getAdapterWrapper(pager) != null) {
            int realPosition = LoopViewPager.getAdapterWrapper(pager).toRealPosition(position);

            // The jump needs offset 0 in this callback and in the one before, meaning the scroll
            // has come to rest on an edge page.
            if (positionOffset == 0 && previousOffset == 0 && (position == 0 || position == LoopViewPager.getAdapterWrapper(pager).getCount() - 1)) {
                pager.setCurrentItem(realPosition, false);
            }
            position = realPosition;
        }

        previousOffset = positionOffset;
        if (LoopViewPager.getOuterPageChangeListeners(pager) != null) {
            for (int i = 0; i < LoopViewPager.getOuterPageChangeListeners(pager).size(); i++) {
                ViewPager.OnPageChangeListener listener = LoopViewPager.getOuterPageChangeListeners(pager).get(i);

                if (listener != null) {
                    // On the last real item the offset is not passed on. Past halfway, outer
                    // listeners get page 0 at offset 0; otherwise they get the last item at offset
                    // 0. With 5 items, position 4 at offset 0.7 reports (0, 0, 0).
                    if (position != LoopViewPager.getAdapterWrapper(pager).getRealCount() - 1) {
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
        LoopPagerAdapterWrapper wrapper = LoopViewPager.getAdapterWrapper(pager);
        if (wrapper != null) {
            int position = LoopViewPager.getInnerCurrentItem(pager);
            int realPosition = LoopViewPager.getAdapterWrapper(pager).toRealPosition(position);
            // When scrolling goes idle on the first or last wrapper page, the same unanimated jump
            // to the real position is made. State changes are then forwarded unchanged.
            if (state == ViewPager.SCROLL_STATE_IDLE && (position == 0 || position == LoopViewPager.getAdapterWrapper(pager).getCount() - 1)) {
                pager.setCurrentItem(realPosition, false);
            }
        }

        if (LoopViewPager.getOuterPageChangeListeners(pager) != null) {
            for (int i = 0; i < LoopViewPager.getOuterPageChangeListeners(pager).size(); i++) {
                ViewPager.OnPageChangeListener listener = LoopViewPager.getOuterPageChangeListeners(pager).get(i);

                if (listener != null) {
                    listener.onPageScrollStateChanged(state);
                }
            }
        }
    }
}
