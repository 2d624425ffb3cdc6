package ui.pager.indicator.navigator;

/** A title of CommonNavigator (a View), told when its page becomes current or stops being it. */
public interface PagerTitleView {
    /**
     * Each call passes this title's index and the number of titles.
     */
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
