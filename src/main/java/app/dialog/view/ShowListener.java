/*
 * Passes a dialog's show event on to ActionListener.onShown; the listener must be non-null,
 * because onShow calls it without a check.
 */
package app.dialog.view;

import android.content.DialogInterface;

import app.ui.pager.dialog.ActionListener;

public final class ShowListener implements DialogInterface.OnShowListener {
    private final ActionListener listener;

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        this.listener.onShown();
    }

    public ShowListener(ActionListener listener) {
        this.listener = listener;
    }
}
