/*
 * Supplies the tab strip above TypeFragment's pager from the fragment's visible categories. Each
 * category gets one title, gray when idle and in the primary colour when selected. A
 * primary-coloured line indicator is sized to the title, and tapping a title moves the pager to
 * that page.
 */
package app.fragment;

import android.content.Context;
import android.graphics.Color;

import com.daltaza.R;
import com.daltaza.core.view.indicator.view.SimplePagerTitleView;
import com.daltaza.unk.main.fragment.TypeFragment;

import ui.pager.indicator.line.LinePagerIndicator;
import ui.pager.indicator.navigator.CommonNavigatorAdapter;
import ui.pager.indicator.navigator.Indicator;
import ui.pager.indicator.navigator.PagerTitleView;

/**
 * 标签适配器
 */
public class AssortNavigatorAdapter extends CommonNavigatorAdapter {
    public final TypeFragment fragment;

    public AssortNavigatorAdapter(TypeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        // Both the count and each title read getVisibleAssorts, so any index passed to createTitle
        // falls within this count.
        return TypeFragment.getVisibleAssorts(fragment).size();
    }

    @Override
    public Indicator createIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
        indicator.setColors(fragment.getResources().getColor(R.color.colorPrimary));
        return indicator;
    }

    @Override
    public PagerTitleView createTitle(Context context, final int index) {
        SimplePagerTitleView title = new SimplePagerTitleView(context);
        title.setNormalColor(Color.GRAY);
        title.setSelectedColor(fragment.getResources().getColor(R.color.colorPrimary));
        title.setText(TypeFragment.getVisibleAssorts(fragment).get(index).getValue());
        title.setTextSize(14);
        // The title's index is used directly as the pager page, so the pages must follow the order
        // of the visible categories.
        title.setOnClickListener(v -> fragment.mViewPager.setCurrentItem(index));
        title.setBackgroundColor(Color.TRANSPARENT);
        return title;
    }
}
