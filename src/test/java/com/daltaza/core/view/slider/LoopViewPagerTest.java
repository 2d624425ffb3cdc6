/*
 * Runs a LoopViewPager with three plain pages on the Robolectric main looper and lets its auto
 * scroll move past the last page. Page-change listeners and the CircleIndicator are expected to
 * see real positions 0 to 2. The pager's inner adapter keeps extra wrap-around pages, so real page
 * 0 sits at inner index 1.
 */
package com.daltaza.core.view.slider;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoopViewPagerTest {

    @Test
    public void autoScrollPastTheLastPageComesBackToTheFirstInRealPositions() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoopViewPager pager = new LoopViewPager(activity);
        activity.setContentView(pager, new ViewGroup.LayoutParams(300, 200));
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = new View(activity);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        });
        CircleIndicator indicator = new CircleIndicator(activity, null);
        indicator.setViewPager(pager);
        List<Integer> selected = new ArrayList<>();
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selected.add(position);
            }
        });
        // Lets the first layout and the indicator's setup run before the pager is moved.
        shadowOf(getMainLooper()).idle();

        pager.setCurrentItem(2, false);
        pager.startAutoScroll();
        // Five seconds of looper time for the auto scroll; the expected selections show exactly
        // one step, from page 2 round to page 0.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Stopped so no further step fires while the remaining second runs out the scroll's posted
        // work.
        pager.stopAutoScroll();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        // the frames that finish the smooth scroll (no drawing here)
        pager.computeScroll();
        pager.computeScroll();

        // The indicator draws one dot per real page, not per inner page.
        assertEquals(3, indicator.getChildCount());
        // Selections arrive as real positions: 2 from setCurrentItem, then 0 after wrapping, with
        // no inner index seen.
        assertEquals(Arrays.asList(2, 0), selected);
        assertEquals(0, pager.getCurrentItem());
        // Real page 0 is inner index 1, just after the leading wrap-around page.
        assertEquals(1, LoopViewPager.getInnerCurrentItem(pager));
    }
}
