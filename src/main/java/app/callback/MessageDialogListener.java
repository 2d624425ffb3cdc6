/*
 * Reacts to the three actions of a message dialog on the home screen. Showing, confirming and
 * closing each report an event for the message's sid. Confirming and closing both finish the
 * activity, and confirming also dismisses the dialog and opens the message's first non-empty link.
 */
package app.callback;

import android.text.TextUtils;

import com.daltaza.core.bean.MessageBean;
import com.daltaza.unk.main.activity.HomeActivity;

import app.dialog.view.ExitDialog;
import app.image.ImageLoader;
import app.util.AppUtils;
import app.ui.pager.dialog.ActionListener;

public class MessageDialogListener implements ActionListener {
    public final MessageBean messageBean;
    public final ExitDialog dialog;
    public final HomeActivity activity;

    public MessageDialogListener(HomeActivity activity, MessageBean messageBean, ExitDialog dialog) {
        this.activity = activity;
        this.messageBean = messageBean;
        this.dialog = dialog;
    }

    @Override
    public void onConfirm() {
        // The event code sent with the sid is 0 when shown, 1 on confirm and 2 on close.
        ImageLoader.reportMessageEvent(1, messageBean.getSid());
        // Links are tried in the order crslink, crllink, cllink. For example, an empty crslink and
        // a non-empty crllink picks crllink; if all three are empty, nothing is opened.
        String link = messageBean.getCrslink();
        if (TextUtils.isEmpty(link)) {
            link = messageBean.getCrllink();
            if (TextUtils.isEmpty(link)) {
                link = messageBean.getCllink();
            }
        }
        // The dialog is dismissed before the link opens and before the activity finishes.
        dialog.dismiss();

        if (!TextUtils.isEmpty(link)) {
            String exitType = "退出时:" + link;
            AppUtils.openTaobao(activity.getApplicationContext(), link);
        }

        activity.finish();
    }

    @Override
    public void onShown() {
        ImageLoader.logMessageEvent(activity.getApplicationContext(), 0, messageBean.getSid());
        ImageLoader.reportMessageEvent(0, messageBean.getSid());
    }

    @Override
    public void onClose() {
        ImageLoader.logMessageEvent(activity.getApplicationContext(), 2, messageBean.getSid());
        ImageLoader.logAction(activity.getApplicationContext(), 1);
        ImageLoader.reportMessageEvent(2, messageBean.getSid());
        activity.finish();
    }
}
