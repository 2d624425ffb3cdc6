/*
 * Shows one title view per adapter item in a horizontally scrolling row, with the adapter's
 * indicator drawn beneath the titles. Setting an adapter or a data change rebuilds the row and
 * reselects the last selected page, clamped to the new count. Page callbacks then restyle the
 * titles, move the indicator and centre the current title.
 */
package app.shop.common.widget.navigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import ui.pager.indicator.navigator.CommonNavigatorAdapter;
import ui.pager.indicator.navigator.Indicator;
import ui.pager.indicator.navigator.PagerTitleView;

/**
 * A scrolling row of the adapter's titles with its indicator under them. It builds the row again
 * when the adapter's dataSetObservable changes, and marks the title of the selected page.
 */
public class CommonNavigator extends HorizontalScrollView {
    private final FrameLayout content;
    private final LinearLayout titles;
    private CommonNavigatorAdapter adapter;
    private Indicator indicator;
    private int selected;

    /**
     * Registered on the current adapter's dataSetObservable, so any change there calls build
     * again.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            build();
        }
    };

    public CommonNavigator(Context context) {
        super(context);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        content = new FrameLayout(context);
        titles = new LinearLayout(context);
        addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * The previous adapter's observer is removed first; otherwise that adapter's later changes
     * would still rebuild this view.
     */
    public void setAdapter(CommonNavigatorAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.dataSetObservable.unregisterObserver(observer);
        }
        this.adapter = adapter;
        adapter.dataSetObservable.registerObserver(observer);
        build();
    }

    /**
     * The indicator is added before the titles so the FrameLayout draws it underneath them, and
     * both are recreated on every call.
     */
    private void build() {
        content.removeAllViews();
        titles.removeAllViews();
        int count = adapter.getCount();
        indicator = adapter.createIndicator(getContext());
        content.addView((View) indicator, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        content.addView(titles, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        for (int i = 0; i < count; i++) {
            titles.addView((View) adapter.createTitle(getContext(), i), new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // With selected at 5 and only 3 titles, page 2 is selected; with no titles nothing is
        // marked and selected keeps its value.
        if (count > 0) {
            onPageSelected(Math.min(selected, count - 1));
        }
    }

    public void onPageSelected(int position) {
        selected = position;
        int count = titles.getChildCount();
        for (int i = 0; i < count; i++) {
            PagerTitleView title = (PagerTitleView) titles.getChildAt(i);
            if (i == position) {
                title.onSelected(i, count);
            } else {
                title.onDeselected(i, count);
            }
        }
        // An offset of 0 places the indicator exactly on the chosen title.
        onPageScrolled(position, 0);
    }

    /** Moves the indicator with the pager and keeps the current title in the middle of the row. */
    public void onPageScrolled(int position, float offset) {
        View title = titles.getChildAt(position);
        if (title == null || indicator == null) {
            return;
        }
        // On the last page the next title is null, and the indicator receives it as is.
        indicator.onPageScrolled(title, titles.getChildAt(position + 1), offset);
        // Scrolls so the title's centre meets the view's centre: a title at left 300 with width
        // 100 in a 400-wide view gives 350 - 200 = 150.
        smoothScrollTo(title.getLeft() + title.getWidth() / 2 - getWidth() / 2, 0);
    }
}
