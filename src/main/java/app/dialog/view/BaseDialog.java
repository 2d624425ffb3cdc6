/*
 * Base class for dialogs that inflate a layout into an AnimDialog sized from the application's
 * stored screen size. The Context constructor runs initScreenSize, then initView, then
 * setupDialog. Subclasses that override these hooks can set dialogWidth and dialogHeight from the
 * screen size before setupDialog copies them into the AnimDialog. The no-arg constructor performs
 * none of these steps.
 */
package app.dialog.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.daltaza.core.CoreApplication;
import com.daltaza.core.R;

import app.ui.pager.dialog.AnimDialog;

public abstract class BaseDialog {
    public Context context;
    public AnimDialog dialog;
    public View contentView;
    public int screenWidth, screenHeight;
    public int dialogWidth, dialogHeight;
    public float cornerRadius = 20;

    public abstract int getLayoutId();

    /**
     * Leaves context, contentView and dialog null, so a subclass using it must run the setup steps
     * itself before calling findView or show.
     */
    public BaseDialog() {
    }

    public BaseDialog(Context context) {
        this.context = context;
        initScreenSize();
        initView();
        setupDialog();
    }

    public void initScreenSize() {
        screenWidth = CoreApplication.screenWidth;
        screenHeight = CoreApplication.screenHeight;
    }

    public void initView() {
        // Inflating with a null parent ignores the layout params of the layout root, so subclasses
        // set view sizes in code.
        contentView = LayoutInflater.from(context).inflate(getLayoutId(), null);
    }

    public void setupDialog() {
        dialog = new AnimDialog(context, R.style.dialog_transparent);
        dialog.contentView = contentView;
        if (dialog.container.getChildCount() > 0) {
            dialog.container.removeAllViews();
        }
        // Plain int copies taken at this point: initScreenSize must have set the sizes already,
        // and later changes to dialogWidth or dialogHeight do not reach the dialog.
        dialog.width = dialogWidth;
        dialog.height = dialogHeight;
    }

    public void show() {
        if(dialog != null)
            dialog.show();
    }

    public void dismiss() {
        if (dialog != null)
            dialog.cancel();
    }

    /**
     * The generic return lets callers assign the result to any View subtype without a cast; a
     * mismatched type fails at that assignment with ClassCastException.
     */
    public <T extends View> T findView(int id) {
        return contentView.findViewById(id);
    }
}
