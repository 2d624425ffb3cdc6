/*
 * Shows an update prompt: a background image filling the dialog and a gold pill-shaped button near
 * the bottom. The dialog is 70% of the screen width and 11/8 as tall. The button is sized from the
 * icon-size unit set in initScreenSize, so initView depends on that having run first. Back press,
 * outside taps and outside cancel are all disabled, and setupDialog registers no close view.
 */
package app.dialog.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.daltaza.core.R;

import app.util.AppUtils;
import app.ui.pager.dialog.anim.AnimationType;
import app.image.ImageLoader;

//自定义封装
public class UpdateDialog extends BaseDialog {
    public int screenUnit;

    @Override
    public void setupDialog() {
        super.setupDialog();
        dialog.animationType = AnimationType.FadeIn;//设置动画类型
        dialog.duration = 200;//设置动画持续时间
        dialog.alpha = 0.4f;//设置显示时Dialog透明度
        dialog.setBackPressClosable(false);//设置返回键是否关闭
        dialog.setOutsideClosable(false);//设置点击Dialog外部是否关闭
        dialog.setCanceledOnTouchOutside(false);//设置Dialog外部是否关闭
    }

    public UpdateDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_dialog_update;
    }

    @Override
    public void initScreenSize() {
        super.initScreenSize();
        screenUnit = AppUtils.getAppIconSize(context);
        dialogWidth = (int) (screenWidth * 0.7);
        // A width of 756 gives (int)(8316 / 8.0) = 1039 px, because the multiplication by 11 is
        // done on ints first.
        dialogHeight = (int) (dialogWidth * 11 / 8.0);
    }

    @Override
    public void initView() {
        super.initView();
        ImageView bg = findView(R.id.update_bg_img);
        // The background image takes the full dialog size and is centered.
        RelativeLayout.LayoutParams imgLayoutParams = new RelativeLayout.LayoutParams(dialogWidth, dialogHeight);
        imgLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        bg.setLayoutParams(imgLayoutParams);
        ImageLoader.loadImage(context, R.mipmap.ic_update_bg, 0, bg);

        // The button is 0.8 units high, e.g. 115 for a unit of 144.
        int btn_h = (int) (screenUnit * 0.8);
        Button btn = findView(R.id.update_btn);
        RelativeLayout.LayoutParams btnLayoutParams = new RelativeLayout.LayoutParams((int) (dialogWidth * 0.7), btn_h);
        btnLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        btnLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // The bottom margin is 70% of the button height, e.g. (int)(115 * 0.7) = 80.
        btnLayoutParams.setMargins(0, 0, 0, (int) (btn_h * 0.7));
        btn.setLayoutParams(btnLayoutParams);

        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(context.getResources().getColor(R.color.golden));
        // A radius equal to the button height rounds both ends fully.
        gradientDrawable.setCornerRadius(btn_h);
        btn.setBackground(gradientDrawable);
    }

}
