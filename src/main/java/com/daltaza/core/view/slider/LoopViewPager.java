package com.daltaza.core.view.slider;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import app.ui.indicator.listener.LoopPageChangeListener;

/**
 * A ViewPager that goes round: after the last page comes the first. Callers and their page
 * listeners see real positions only; LoopPageChangeListener turns the inner positions into real
 * ones and jumps from a boundary copy to its real page.
 */
public class LoopViewPager extends ViewPager {
    /**
     * Milliseconds between automatic page moves.
     */
    private static final long AUTO_SCROLL_INTERVAL = 4000;

    private LoopPagerAdapterWrapper mAdapter;
    private boolean mBoundaryCaching;
    private boolean mBoundaryLooping = true;
    private final List<OnPageChangeListener> mOuterPageChangeListeners = new ArrayList<>();
    private final Runnable autoScroll = new Runnable() {
        @Override
        public void run() {
            // Works on inner positions through super. From the last real page it scrolls onto the
            // copy of the first, and LoopPageChangeListener then moves it to the real page. It
            // reposts itself until removed.
            LoopViewPager.super.setCurrentItem(LoopViewPager.super.getCurrentItem() + 1, true);
            postDelayed(this, AUTO_SCROLL_INTERVAL);
        }
    };

    public LoopViewPager(Context context) {
        super(context);
        // The only listener registered with ViewPager itself; outer listeners go into
        // mOuterPageChangeListeners.
        super.addOnPageChangeListener(new LoopPageChangeListener(this));
    }

    public LoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.addOnPageChangeListener(new LoopPageChangeListener(this));
    }

    public static LoopPagerAdapterWrapper getAdapterWrapper(LoopViewPager pager) {
        return pager.mAdapter;
    }

    public static List<OnPageChangeListener> getOuterPageChangeListeners(LoopViewPager pager) {
        return pager.mOuterPageChangeListeners;
    }

    /** The inner (wrapped) current position. */
    public static int getInnerCurrentItem(LoopViewPager pager) {
        return pager.innerCurrentItem();
    }

    private int innerCurrentItem() {
        return super.getCurrentItem();
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        if (mAdapter != null) {
            // Unhooks the old wrapper so the old adapter stops notifying it.
            mAdapter.adapter.unregisterDataSetObserver(mAdapter.observer);
        }
        mAdapter = new LoopPagerAdapterWrapper(adapter);
        // The flags are copied before super.setAdapter, because getCount depends on
        // boundaryLooping.
        mAdapter.boundaryCaching = mBoundaryCaching;
        mAdapter.boundaryLooping = mBoundaryLooping;
        super.setAdapter(mAdapter);
        // Starts at real page 0, which is inner 1 while looping.
        setCurrentItem(0, false);
    }

    /** The real adapter given to setAdapter, or null. */
    @Override
    public PagerAdapter getAdapter() {
        // Callers get the real adapter, never the wrapper.
        return mAdapter != null ? mAdapter.adapter : null;
    }

    @Override
    public int getCurrentItem() {
        // 0 when no adapter is set.
        return mAdapter != null ? mAdapter.toRealPosition(super.getCurrentItem()) : 0;
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        // Converts real to inner: +1 skips the leading copy while looping, so real 2 becomes inner
        // 3.
        super.setCurrentItem(mBoundaryLooping ? item + 1 : item, smoothScroll);
    }

    @Override
    public void setCurrentItem(int item) {
        // Moves, smoothly, only when the real page differs.
        if (getCurrentItem() != item) {
            setCurrentItem(item, true);
        }
    }

    @Override
    public void addOnPageChangeListener(OnPageChangeListener listener) {
        // Kept here rather than registered with ViewPager, so these listeners hear only what
        // LoopPageChangeListener passes on.
        mOuterPageChangeListeners.add(listener);
    }

    public void setBoundaryCaching(boolean flag) {
        // Applies to the current wrapper and to any made later.
        mBoundaryCaching = flag;
        if (mAdapter != null) {
            mAdapter.boundaryCaching = flag;
        }
    }

    /** Turns the going round on or off; the pages are built again from the first real page. */
    public void setBoundaryLooping(boolean flag) {
        mBoundaryLooping = flag;
        if (mAdapter != null) {
            // Rebuilding the wrapper resets the pager to real page 0.
            setAdapter(mAdapter.adapter);
        }
    }

    /** Moves to the next page every few seconds until stopAutoScroll. */
    public void startAutoScroll() {
        // The old callback is removed first, so repeated starts leave a single pending move.
        removeCallbacks(autoScroll);
        postDelayed(autoScroll, AUTO_SCROLL_INTERVAL);
    }

    public void stopAutoScroll() {
        removeCallbacks(autoScroll);
    }
}
