/*
 * Supplies the type-section screen's tab strip: one text title per entry in the activity's section
 * list and a single line indicator. Tapping a title moves the screen's pager to that title's
 * index, which links the strip to the pager.
 */
package app.callback;

import android.content.Context;
import android.view.View;

import com.daltaza.core.view.indicator.view.SimplePagerTitleView;
import com.daltaza.unk.R;
import com.daltaza.unk.main.activity.TypeSectionActivity;

import ui.pager.indicator.line.LinePagerIndicator;
import ui.pager.indicator.navigator.CommonNavigatorAdapter;
import ui.pager.indicator.navigator.Indicator;
import ui.pager.indicator.navigator.PagerTitleView;

public class TypeSectionNavigatorAdapter extends CommonNavigatorAdapter {
    public final TypeSectionActivity activity;

    public TypeSectionNavigatorAdapter(TypeSectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // The count is read from the activity on each call, so it follows whatever section list
        // the screen currently holds.
        return TypeSectionActivity.getSections(activity).size();
    }

    @Override
    public PagerTitleView createTitle(Context context, final int index) {
        SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
        // Unselected titles use the app text color and the selected one opaque white, on a fully
        // transparent background.
        simplePagerTitleView.setNormalColor(activity.getResources().getColor(R.color.textColor));
        simplePagerTitleView.setSelectedColor(0xFFFFFFFF);
        simplePagerTitleView.setText(TypeSectionActivity.getSections(activity).get(index).label);
        simplePagerTitleView.setTextSize(12f);
        simplePagerTitleView.setOnClickListener(v -> {
            // index is captured for each title, so a tap selects the page at that title's own
            // position.
            activity.mPager.setCurrentItem(index);
        });
        simplePagerTitleView.setBackgroundColor(0x00000000);
        return simplePagerTitleView;
    }

    @Override
    public Indicator createIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
        indicator.setColors(0xFFFFFFFF);
        return indicator;
    }
}
