package ui.pager.refresh;

/** Whether EasyRefreshLayout asks for more items when its list is scrolled to the end. */
public enum LoadMoreMode {
    /**
     * With NONE, reaching the end of the list never asks for more. With COMMON_MODEL, it does.
     */
    NONE,
    COMMON_MODEL
}
