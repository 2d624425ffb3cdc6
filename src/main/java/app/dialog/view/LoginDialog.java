/*
 * Shows a small square loading dialog with a white rounded card, a progress indicator and a fixed
 * text label. Its unit is twice the AppUtils.getAppIconSize value, and the card is 1.5 units on
 * each side. The indicator is half a unit wide with a quarter-unit margin all round. initView
 * relies on initScreenSize having filled screenUnit first, and back press may close the dialog
 * while touches outside may not.
 */
package app.dialog.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.daltaza.core.R;

import app.util.AppUtils;
import app.ui.pager.dialog.anim.AnimationType;

//自定义封装
public class LoginDialog extends BaseDialog {
    public int screenUnit;

    @Override
    public void setupDialog() {
        super.setupDialog();
        dialog.animationType = AnimationType.FadeIn;//设置动画类型
        dialog.duration = 200;//设置动画持续时间
        dialog.alpha = 0.3f;//设置显示时Dialog透明度
        dialog.setBackPressClosable(true);//设置返回键是否关闭
        dialog.setCanceledOnTouchOutside(false);//设置Dialog外部是否关闭
    }

    public LoginDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_dialog_login;
    }

    @Override
    public void initScreenSize() {
        super.initScreenSize();
        // With an icon size of 144 the unit is 288 and the dialog is 432 px square.
        screenUnit = AppUtils.getAppIconSize(context) * 2;
        dialogWidth = (int)(screenUnit * 1.5);
        dialogHeight = (int)(screenUnit * 1.5);
    }

    @Override
    public void initView() {
        super.initView();
        GradientDrawable gradientDrawable = new GradientDrawable();
        // cornerRadius and contentView are inherited from BaseDialog; the white rounded shape
        // replaces the content background.
        gradientDrawable.setCornerRadius(cornerRadius);
        gradientDrawable.setColor(Color.WHITE);
        contentView.setBackground(gradientDrawable);

        int loadingSize = screenUnit / 2;
        ProgressBar spinKitView = findView(R.id.login_loading_view);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(loadingSize, loadingSize);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        // Margins of a quarter unit on every side, 72 px for a 288 unit, frame the 144 px
        // indicator.
        layoutParams.setMargins(loadingSize/2, loadingSize/2, loadingSize/2, loadingSize/2);
        spinKitView.setLayoutParams(layoutParams);
        TextView loadingTxt = findView(R.id.login_loading_txt);
        loadingTxt.setText("正在登陆");
    }
}
