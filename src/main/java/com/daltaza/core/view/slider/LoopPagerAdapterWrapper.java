/*
 * Presents a real PagerAdapter to the pager with one extra inner position at each end, while
 * boundaryLooping is on and pages exist, and turns every inner position into a real one before
 * delegating. Changes in the real adapter come back through observer, and each change first
 * destroys any cached boundary pages in the real adapter. With boundaryCaching, the pages at inner
 * positions 1 and getRealCount() are parked in cachedPages rather than destroyed, and are returned
 * on the next instantiate of that position.
 */
package com.daltaza.core.view.slider;

import android.database.DataSetObserver;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

/**
 * Wraps the real adapter for LoopViewPager. While looping, the pager holds one more page at each
 * end: inner page 0 shows the real last page and inner page getCount()-1 the real first page.
 */
public class LoopPagerAdapterWrapper extends PagerAdapter {
    final PagerAdapter adapter;
    final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }
    };
    boolean boundaryCaching;
    boolean boundaryLooping = true;
    /** With boundary caching, the real first and last pages are kept when the pager lets them go. */
    private final SparseArray<Object> cachedPages = new SparseArray<>();
    private ViewGroup container;

    LoopPagerAdapterWrapper(PagerAdapter adapter) {
        this.adapter = adapter;
        adapter.registerDataSetObserver(observer);
    }

    /** The real page count. */
    public int getRealCount() {
        return adapter.getCount();
    }

    /** The real position of an inner position. */
    public int toRealPosition(int position) {
        int realCount = getRealCount();
        // With looping off or no pages, inner and real positions match; the zero check also keeps
        // the modulo below from dividing by zero.
        if (!boundaryLooping || realCount == 0) {
            return position;
        }
        // For 3 real pages (inner 0 to 4): 0 gives -1 % 3 = -1, wrapped to 2; 1 to 3 give 0 to 2;
        // 4 gives 3 % 3 = 0.
        int realPosition = (position - 1) % realCount;
        return realPosition < 0 ? realPosition + realCount : realPosition;
    }

    @Override
    public int getCount() {
        int realCount = getRealCount();
        return boundaryLooping && realCount > 0 ? realCount + 2 : realCount;
    }

    @Override
    public void notifyDataSetChanged() {
        for (int i = 0; i < cachedPages.size(); i++) {
            // Keys are inner positions, made real before destroying, and container is the last one
            // seen by instantiateItem.
            adapter.destroyItem(container, toRealPosition(cachedPages.keyAt(i)), cachedPages.valueAt(i));
        }
        cachedPages.clear();
        super.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        this.container = container;
        Object page = cachedPages.get(position);
        if (page != null) {
            cachedPages.remove(position);
            return page;
        }
        return adapter.instantiateItem(container, toRealPosition(position));
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The copies at inner 0 and getRealCount()+1 fall through and are destroyed as usual.
        if (boundaryCaching && boundaryLooping && (position == 1 || position == getRealCount())) {
            cachedPages.put(position, object);
        } else {
            adapter.destroyItem(container, toRealPosition(position), object);
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return adapter.isViewFromObject(view, object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return adapter.getItemPosition(object);
    }

    @Override
    public void startUpdate(@NonNull ViewGroup container) {
        adapter.startUpdate(container);
    }

    @Override
    public void finishUpdate(@NonNull ViewGroup container) {
        adapter.finishUpdate(container);
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        adapter.setPrimaryItem(container, toRealPosition(position), object);
    }
}
