/*
 * Builds a fade-in dialog with a cancel button and a confirm button, sized from the dialog's own
 * dimensions rather than from an icon unit. The dialog is 70% of the screen width and 11/8 as
 * tall. initView takes the button height as a tenth of that height, and uses it both to place the
 * button row and to round the buttons. Back press, outside taps and outside cancel are all
 * disabled, and the cancel button's id is registered as the close view.
 */
package app.dialog.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.daltaza.core.R;

import app.util.AppUtils;
import app.ui.pager.dialog.anim.AnimationType;

//自定义封装
public class PushDialog extends BaseDialog {
    @Override
    public void setupDialog() {
        super.setupDialog();
        dialog.animationType = AnimationType.FadeIn;//设置动画类型
        dialog.duration = 200;//设置动画持续时间
        dialog.alpha = 0.4f;//设置显示时Dialog透明度
        dialog.setBackPressClosable(false);//设置返回键是否关闭
        dialog.setOutsideClosable(false);//设置点击Dialog外部是否关闭
        dialog.setCanceledOnTouchOutside(false);//设置Dialog外部是否关闭
        dialog.setCloseViewId(R.id.push_cancel_btnn);//设置关闭按钮ID
    }

    public PushDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_dialog_push;
    }

    @Override
    public void initScreenSize() {
        super.initScreenSize();
        AppUtils.getAppIconSize(context);
        dialogWidth = (int) (screenWidth * 0.7);
        // The multiplication happens on ints before the division by 8.0: a width of 756 gives 8316
        // / 8.0 = 1039.5, truncated to 1039.
        dialogHeight = (int) (dialogWidth * 11 / 8.0);
    }

    @Override
    public void initView() {
        super.initView();
        // A tenth of the dialog height, e.g. 103 for 1039; it is also the bottom margin of the
        // button row.
        int btnHeight = (int) (dialogHeight * 0.1);
        LinearLayout btnLayout = findView(R.id.push_btn_layout);
        RelativeLayout.LayoutParams btnLayoutLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        btnLayoutLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        btnLayoutLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        btnLayoutLayoutParams.setMargins(0, 0, 0, btnHeight);
        btnLayout.setLayoutParams(btnLayoutLayoutParams);


        // One params object is shared by both buttons, so they get the same size, e.g. 264 by 103,
        // and the same 15 px side margins; changing it for one button changes both.
        LinearLayout.LayoutParams btnParams = new LinearLayout.LayoutParams((int) (dialogWidth * 0.35), btnHeight);
        btnParams.gravity = Gravity.CENTER_VERTICAL;
        btnParams.setMargins(15, 0, 15, 0);

        Button cancelBtn = findView(R.id.push_cancel_btnn);
        cancelBtn.setLayoutParams(btnParams);
        GradientDrawable cancelDrawable = new GradientDrawable();
        // A radius equal to the button height rounds both ends fully.
        cancelDrawable.setCornerRadius(btnHeight);
        // Cancel is an outline only, a 3 px grey stroke with no fill, unlike the filled confirm
        // button below.
        cancelDrawable.setStroke(3, context.getResources().getColor(R.color.grey));
        cancelBtn.setBackground(cancelDrawable);

        Button sureBtn = findView(R.id.push_sure_btn);
        sureBtn.setLayoutParams(btnParams);

        GradientDrawable sureDrawable = new GradientDrawable();
        sureDrawable.setColor(context.getResources().getColor(R.color.blue));
        sureDrawable.setCornerRadius(btnHeight);
        sureBtn.setBackground(sureDrawable);
    }

}
