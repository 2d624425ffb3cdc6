/*
 * A two-button alert built through the base Context constructor, so its overrides run in order:
 * sizes first, then view lookup, then dialog setup. The dialog is 80% of the screen width and a
 * quarter of its height. Callers chain setCancelButton and setSureButton to label, reveal and wire
 * each button. The dialog is configured not dismissible and ignores touches outside it.
 */
package app.dialog.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daltaza.core.R;

import app.ui.pager.dialog.anim.AnimationType;

public class IAlertDialog extends BaseDialog {

    public TextView titleView,cancelView,sureView;

    public IAlertDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_dialog_ialert;
    }

    @Override
    public void initScreenSize() {
        super.initScreenSize();
        dialogWidth = (int) (screenWidth * 0.8);
        // Set before initView runs, because the title margins depend on it; for a 1920 px screen
        // the height is 480, giving 120 px title margins.
        dialogHeight = screenHeight / 4;
    }

    @Override
    public void initView() {
        super.initView();
        titleView = findView(R.id.ialert_title);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, dialogHeight /4, 0, dialogHeight /4);
        titleView.setLayoutParams(layoutParams);

        cancelView = findView(R.id.ialert_cancel);
        sureView = findView(R.id.ialert_sure);
    }

    @Override
    public void setupDialog() {
        super.setupDialog();
        dialog.animationType = AnimationType.SlideBottom;
        dialog.duration = 200;
        dialog.setDismissible(false);
        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Returns this for chaining. The text and visibility change apply only if the view was found,
     * and the click handler only if the dialog exists.
     */
    public IAlertDialog setCancelButton(String name, View.OnClickListener listener) {
        if (cancelView != null) {
            cancelView.setText(name);
            cancelView.setVisibility(View.VISIBLE);
        }
        if(dialog != null)
        dialog.setClickListener(R.id.ialert_cancel, listener);
        return this;
    }

    public IAlertDialog setSureButton(String name, View.OnClickListener listener) {
        if (sureView != null) {
            sureView.setText(name);
            sureView.setVisibility(View.VISIBLE);
        }
        if(dialog != null)
        dialog.setClickListener(R.id.ialert_sure, listener);
        return this;
    }

    @Override
    public void dismiss() {
        if(dialog != null)
        dialog.cancel();
    }
}
