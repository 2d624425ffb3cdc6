package app.ui.pager.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import app.ui.pager.dialog.anim.AnimationType;

/**
 * The window under every BaseDialog: shows contentView at width x height inside container, at
 * gravity, with the screen behind dimmed by alpha, and plays animationType over duration ms.
 */
public class AnimDialog extends Dialog {
    /**
     * contentView must be set before the first show, because onCreate adds it and onStart animates
     * it.
     */
    public View contentView;
    public ViewGroup container;
    public int width, height;
    public AnimationType animationType = AnimationType.FadeIn;
    public int duration;
    public float alpha = 0.5f;
    public int gravity = Gravity.CENTER;
    private boolean backPressClosable = true;
    private boolean autoDismiss;

    public AnimDialog(Context context, int theme) {
        super(context, theme);
        container = new FrameLayout(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // width and height are layout sizes, so MATCH_PARENT and WRAP_CONTENT work as well as
        // pixel values.
        container.addView(contentView, new FrameLayout.LayoutParams(width, height));
        setContentView(container);
        getWindow().setGravity(gravity);
        // alpha dims the screen behind: 0 leaves it clear and 1 makes it black.
        getWindow().setDimAmount(alpha);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs on every show, so the animation replays each time. SlideBottom rises from
        // one full own height below; every other type fades in.
        Animation animation = animationType == AnimationType.SlideBottom
                ? new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                        Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0)
                : new AlphaAnimation(0, 1);
        // duration starts at 0, so the animation ends at once unless it is set.
        animation.setDuration(duration);
        contentView.startAnimation(animation);
    }

    @Override
    public void onBackPressed() {
        // With back-closing off, the back key does nothing even when the dialog is cancelable.
        if (backPressClosable) {
            super.onBackPressed();
        }
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    /** Whether back and (unless turned off separately) outside touches close the dialog. */
    public void setDismissible(boolean dismissible) {
        setCancelable(dismissible);
    }

    public void setBackPressClosable(boolean closable) {
        backPressClosable = closable;
    }

    public void setOutsideClosable(boolean closable) {
        setCanceledOnTouchOutside(closable);
    }

    /** A click on this view closes the dialog. */
    public void setCloseViewId(int id) {
        // cancel rather than dismiss, so cancel listeners run too.
        setClickListener(id, view -> cancel());
    }

    public void setClickListener(int id, View.OnClickListener listener) {
        // contentView must be set first, and the id must belong to it.
        contentView.findViewById(id).setOnClickListener(listener);
    }

    /** A click on this view closes the dialog when auto-dismiss is on. */
    public void addClickView(int id) {
        setClickListener(id, view -> {
            // autoDismiss is read at click time, so changing it later still affects views added
            // earlier.
            if (autoDismiss) {
                cancel();
            }
        });
    }

    public void setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
    }
}
