package ui.pager.indicator.navigator;

import android.content.Context;
import android.database.DataSetObservable;

/** Supplies CommonNavigator's titles and indicator; notify dataSetObservable when the titles change. */
public abstract class CommonNavigatorAdapter {
    /**
     * Call notifyChanged on this when the count or the titles change.
     */
    public final DataSetObservable dataSetObservable = new DataSetObservable();

    /**
     * createTitle is called with indexes from 0 to getCount() - 1.
     */
    public abstract int getCount();

    public abstract PagerTitleView createTitle(Context context, int index);

    public abstract Indicator createIndicator(Context context);
}
