/*
 * Passes a dialog's show event on to ActionListener.onShown, skipping the call when the listener
 * is null; the DialogInterface argument is not used.
 */
package app.dialog.view;

import android.content.DialogInterface;

import app.ui.pager.dialog.ActionListener;

public final class ShowNotifier implements DialogInterface.OnShowListener {
    private final ActionListener listener;

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        ActionListener actionListener = this.listener;
        if (actionListener != null) {
            actionListener.onShown();
        }
    }

    public ShowNotifier(ActionListener listener) {
        this.listener = listener;
    }
}
