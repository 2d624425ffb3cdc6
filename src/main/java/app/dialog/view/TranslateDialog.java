/*
 * Shows a small, square, translucent loading overlay with a centered progress indicator.
 * initScreenSize makes the dialog exactly one unit square, the unit being twice the
 * AppUtils.getAppIconSize value. initView paints the inherited content view with a rounded dark
 * background and centers an indicator half a unit wide. Dialog alpha is set to 0.0, and back press
 * may close the dialog while outside touches may not.
 */
package app.dialog.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.github.ybq.android.spinkit.SpinKitView;
import com.daltaza.core.R;

import app.util.AppUtils;
import app.ui.pager.dialog.anim.AnimationType;

public class TranslateDialog extends BaseDialog {
    public int screenUnit;

    @Override
    public void setupDialog() {
        super.setupDialog();
        dialog.animationType = AnimationType.FadeIn;//设置动画类型
        dialog.duration = 200;//设置动画持续时间
        dialog.alpha = 0.0f;//设置显示时Dialog透明度
        dialog.setBackPressClosable(true);//设置返回键是否关闭
        dialog.setCanceledOnTouchOutside(false);//设置Dialog外部是否关闭
    }

    public TranslateDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_dialog_translate;
    }

    @Override
    public void initScreenSize() {
        super.initScreenSize();
        screenUnit = AppUtils.getAppIconSize(context) * 2;
        // A square of one unit, e.g. 288 px for an icon size of 144.
        dialogWidth = screenUnit;
        dialogHeight = screenUnit;
    }

    @Override
    public void initView() {
        super.initView();
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(cornerRadius);
        // An ARGB color of black with partial alpha, so whatever is behind shows through the
        // rounded card.
        gradientDrawable.setColor(Color.parseColor("#70000000"));
        contentView.setBackground(gradientDrawable);

        // Half the unit, e.g. a 144 px indicator centered in a 288 px dialog.
        int loadingSize = screenUnit / 2;

        ProgressBar spinKitView = contentView.findViewById(R.id.trans_loading_view);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(loadingSize, loadingSize);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        spinKitView.setLayoutParams(layoutParams);
    }
}
