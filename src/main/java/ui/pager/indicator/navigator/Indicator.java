package ui.pager.indicator.navigator;

import android.view.View;

/** CommonNavigator's mark under the titles (a View laid over the title row). */
public interface Indicator {
    /** The pager shows the page of {@code title}, moved {@code offset} (0..1) towards {@code next}. */
    void onPageScrolled(View title, View next, float offset);
}
