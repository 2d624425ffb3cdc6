/*
 * Turns a view click into ActionListener.onConfirm, ignoring the clicked view and doing nothing
 * when the wrapped listener is null.
 */
package app.dialog.view;

import android.view.View;

import app.ui.pager.dialog.ActionListener;

public final class ClickListener implements View.OnClickListener {
    private final ActionListener listener;

    @Override
    public final void onClick(View view) {
        ActionListener actionListener = this.listener;
        if (actionListener != null) {
            actionListener.onConfirm();
        }
    }

    public ClickListener(ActionListener listener) {
        this.listener = listener;
    }
}
