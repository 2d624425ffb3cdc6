/*
 * Passes a dialog's dismiss event on to ActionListener.onClose, calling nothing when the listener
 * given to the constructor is null; the DialogInterface argument is unused.
 */
package app.dialog.view;

import android.content.DialogInterface;

import app.ui.pager.dialog.ActionListener;

public final class NullSafeDismissListener implements DialogInterface.OnDismissListener {
    private final ActionListener listener;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        ActionListener actionListener = this.listener;
        if (actionListener != null) {
            actionListener.onClose();
        }
    }

    public NullSafeDismissListener(ActionListener listener) {
        this.listener = listener;
    }
}
