/*
 * Passes a dialog's dismiss event on to ActionListener.onClose, skipping the call when the
 * listener is null; the DialogInterface argument is not used.
 */
package app.dialog.view;

import android.content.DialogInterface;

import app.ui.pager.dialog.ActionListener;

public final class DismissHandler implements DialogInterface.OnDismissListener {
    private final ActionListener listener;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        ActionListener actionListener = this.listener;
        if (actionListener != null) {
            actionListener.onClose();
        }
    }

    public DismissHandler(ActionListener listener) {
        this.listener = listener;
    }
}
