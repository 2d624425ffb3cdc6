/*
 * Passes a dialog's show event on to ActionListener.onShown, calling nothing when the listener
 * given to the constructor is null; the DialogInterface argument is unused.
 */
package app.dialog.view;

import android.content.DialogInterface;

import app.ui.pager.dialog.ActionListener;

public final class NullSafeShowListener implements DialogInterface.OnShowListener {
    private final ActionListener listener;

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        ActionListener actionListener = this.listener;
        if (actionListener != null) {
            actionListener.onShown();
        }
    }

    public NullSafeShowListener(ActionListener listener) {
        this.listener = listener;
    }
}
