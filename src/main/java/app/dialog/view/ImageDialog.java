/*
 * Shows a bottom-sliding image dialog with a fixed picture, a gradient button and a close icon,
 * all sized from the screen width and from the value AppUtils.getAppIconSize returns.
 * initScreenSize fills screenUnit, dialogWidth and dialogHeight, and initView reads all three, so
 * initScreenSize must run first; otherwise every size initView computes is zero. setupDialog turns
 * off both back press and outside touches, which leaves the registered close icon and onCloseClick
 * as the ways to end the dialog.
 */
package app.dialog.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daltaza.core.R;

import app.util.AppUtils;
import app.ui.pager.dialog.ActionListener;
import app.ui.pager.dialog.anim.AnimationType;
import app.image.ImageLoader;

//自定义封装
public class ImageDialog extends BaseDialog {
    /**
     * Base length for the button height, margins, corner radius and close icon, taken from
     * AppUtils.getAppIconSize in initScreenSize.
     */
    public int screenUnit;

    @Override
    public void setupDialog() {
        super.setupDialog();
        dialog.animationType = AnimationType.SlideBottom;//设置动画类型
        dialog.duration = 200;//设置动画持续时间
        dialog.alpha = 0.8f;//设置显示时Dialog透明度
        dialog.setBackPressClosable(false);//设置返回键是否关闭
        dialog.setCanceledOnTouchOutside(false);//设置Dialog外部是否关闭
        dialog.setCloseViewId(R.id.image_dialog_close);//设置关闭按钮ID
    }

    public ImageDialog(Context context) {
        super(context);
    }

    /**
     * Dismisses before notifying, so the listener runs after the dialog is gone; a null listener
     * just closes the dialog.
     */
    public void onCloseClick(final ActionListener actionListener,View v){
        dismiss();
        if (actionListener != null) {
            actionListener.onClose();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_dialog_image;
    }

    @Override
    public void initScreenSize() {
        super.initScreenSize();
        screenUnit = AppUtils.getAppIconSize(context);
        // Width is 70% of the screen, e.g. 1080 px gives 756; height is the full screen height.
        dialogWidth = (int) (screenWidth * 0.7);
        dialogHeight = screenHeight;
    }

    @Override
    public void initView() {
        super.initView();
        View verLine = findView(R.id.image_dialog_ver_line);
        // A 1 px wide divider whose height is half the screen width, e.g. 540 px on a 1080 px
        // screen.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(1, (screenWidth / 2));
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        verLine.setLayoutParams(layoutParams);

        RelativeLayout img_layout = findView(R.id.image_dialog_img_layout);
        int img_layout_w = dialogWidth;
        // The image area is one and a third times as tall as it is wide: 756 wide gives 252 + 756
        // = 1008 high.
        int img_layout_h = img_layout_w / 3 + img_layout_w;
        LinearLayout.LayoutParams layoutParams_img_layout = new LinearLayout.LayoutParams(img_layout_w, img_layout_h);
        img_layout.setLayoutParams(layoutParams_img_layout);

        ImageView imageView = findView(R.id.image_dialog_img);
        ImageLoader.loadImage(context, R.mipmap.ic_xrgl, 15.0f, imageView);

        TextView viewButton = findView(R.id.image_dialog_btn);
        // The button is 70% of the dialog width and 0.8 units high, e.g. 529 by 115 with a unit of
        // 144, and sits one unit above the bottom edge.
        RelativeLayout.LayoutParams layoutParams_btn = new RelativeLayout.LayoutParams((int)(dialogWidth * 0.7), (int)(screenUnit * 0.8));
        layoutParams_btn.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParams_btn.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams_btn.setMargins(0, 0, 0, screenUnit);
        viewButton.setLayoutParams(layoutParams_btn);

        int startColor = context.getResources().getColor(R.color.yellow);
        int endColor = context.getResources().getColor(R.color.darkyellow);
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{startColor, endColor});
        // A corner radius of a whole unit is more than half the button height, so both ends are
        // fully rounded.
        gradientDrawable.setCornerRadius(screenUnit);
        viewButton.setBackground(gradientDrawable);

        ImageView close = findView(R.id.image_dialog_close);
        // The close icon is half a unit square, with half a unit of space above it.
        LinearLayout.LayoutParams layoutParams_close = new LinearLayout.LayoutParams(screenUnit / 2, screenUnit / 2);
        layoutParams_close.gravity = Gravity.CENTER_HORIZONTAL;
        layoutParams_close.setMargins(0, screenUnit / 2, 0, 0);
        close.setLayoutParams(layoutParams_close);
    }
}
