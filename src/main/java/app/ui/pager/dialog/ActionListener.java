package app.ui.pager.dialog;

/**
 * What a dialog reports: the confirm button, closing, the cancel button and being shown. Not
 * every listener has a cancel button or cares about the show, so those two do nothing unless
 * overridden.
 */
public interface ActionListener {
    /**
     * onConfirm and onClose have no default, so every listener must implement both.
     */
    void onConfirm();

    void onClose();

    default void onCancel() {
    }

    default void onShown() {
    }
}
