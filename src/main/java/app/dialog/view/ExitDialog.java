/*
 * Builds an exit prompt that shows a product image, a product name preceded by an inline badge, a
 * current price beside a struck-out original price, and two rounded buttons, all sized from the
 * application icon size. The constructor assigns imageUrl, productName and priceText before the
 * view code reads them. It calls the base hooks directly and repeats the bodies of its own
 * overrides inline. After construction, call setListeners to connect the buttons to an
 * ActionListener.
 */
package app.dialog.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StrikethroughSpan;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.daltaza.core.CoreApplication;
import com.daltaza.core.R;

import app.ui.pager.dialog.ActionListener;
import app.ui.pager.dialog.anim.AnimationType;
import ui.pager.span.CenteredImageSpan;
import app.text.StringHelper;
import app.util.AppUtils;

public class ExitDialog extends BaseDialog {
    /**
     * These fields are read while the view is built, so they must be set before that step;
     * priceText is split on '|' into its two prices.
     */
    public String imageUrl,productName,priceText;
    /**
     * Base length in pixels from AppUtils.getAppIconSize; the close icon, the badge and the
     * buttons are all sized as fractions of it.
     */
    public int unitSize;

    // The no-arg base constructor does no setup, so the dialog is built here step by step.
    public ExitDialog(Context context, String imageUrl, String productName, String priceText) {
        this.context = context;
        this.imageUrl = imageUrl;
        this.productName = productName;
        this.priceText = priceText;
        super.initScreenSize();
        // 80% of the width and 60% of the height, truncated; for example, a 1080×1920 screen gives
        // a dialog of 864×1152.
        dialogWidth = (int) (screenWidth * 0.8);
        dialogHeight = (int) (screenHeight * 0.6);
        // This must come before the view step, because every size set there is derived from
        // unitSize.
        unitSize = AppUtils.getAppIconSize(context);
        // Calls the base hook directly, so the initView override below is not run and only the
        // inline steps that follow style the view.
        super.initView();
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(cornerRadius);
        gradientDrawable.setColor(Color.WHITE);
        // A white background with rounded corners whose radius is cornerRadius (20 px).
        contentView.setBackground(gradientDrawable);
        ImageView close = contentView.findViewById(R.id.exit_close);
        // The close icon is half a unit square, pinned right, with top and right margins of a
        // third of a unit; for unitSize 144 that is 72 px with 48 px margins.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(unitSize / 2, unitSize / 2);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams.setMargins(0, unitSize / 3, unitSize / 3, 0);
        close.setLayoutParams(layoutParams);

        SimpleDraweeView simpleDraweeView = contentView.findViewById(R.id.exit_msg_img);
        // The image spans the full dialog width and half its height, for example 864×576 on the
        // screen above.
        simpleDraweeView.setLayoutParams(new RelativeLayout.LayoutParams(dialogWidth, dialogHeight / 2));
        simpleDraweeView.setImageURI(Uri.parse(imageUrl));

        TextView name = contentView.findViewById(R.id.exit_name);
        // The span end index 6 equals the length of the "[icon]" prefix, so the badge replaces
        // exactly that text; changing the prefix means changing that index too.
        SpannableString spannableString = new SpannableString(StringHelper.newBuilder("[icon]").append(productName).toString());
        Drawable icon = CoreApplication.instance.getResources().getDrawable(R.mipmap.ic_exit_youpin);
        // The badge is two thirds by one third of a unit, a 2:1 shape; for unitSize 144 it is
        // 96×48.
        icon.setBounds(0, 0, unitSize * 2 / 3, unitSize / 3);//设置图片参数
        spannableString.setSpan(new CenteredImageSpan(icon, ImageSpan.ALIGN_BASELINE), 0, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        name.setText(spannableString);

        TextView price = contentView.findViewById(R.id.exit_price);
        int gray = context.getResources().getColor(R.color.gray);
        // priceText must have the form "current|original". Without a '|' there is no prices[1], and
        // the code throws an exception.
        String[] prices = priceText.split("\\|");
        // For "99|199" the builder ends up holding "99  199": the current price at 0–2, two spaces
        // at 2–4, and the original price at 4–7.
        SpannableStringBuilder priceBuilder = new SpannableStringBuilder();
        priceBuilder.append(prices[0]);
        priceBuilder.append("  ");
        priceBuilder.append(prices[1]);
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(10, true);
        // The 10 dip size and the gray colour both start at the end of the current price, spaces
        // included. The strikethrough starts two characters later, so it covers only the original
        // price (4–7 in the example).
        priceBuilder.setSpan(absoluteSizeSpan, prices[0].length(), priceBuilder.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        priceBuilder.setSpan(new ForegroundColorSpan(gray), prices[0].length(), priceBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        priceBuilder.setSpan(new StrikethroughSpan(), prices[0].length() + 2, priceBuilder.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        price.setText(priceBuilder);

        // Buttons are three quarters of a unit tall, truncated; for unitSize 144 that gives 108
        // px, with 27 px side margins and 54 px top and bottom margins.
        int btnHeight = (int) (unitSize * 0.75);
        // A width of 0 with weight 1 makes the two buttons split the row equally; both buttons
        // share this one params object.
        LinearLayout.LayoutParams btnParams = new LinearLayout.LayoutParams(0, btnHeight);
        btnParams.weight = 1;
        btnParams.gravity = Gravity.CENTER;
        btnParams.setMargins(btnHeight/4, btnHeight/2, btnHeight/4, btnHeight/2);

        TextView left = contentView.findViewById(R.id.exit_btn_left);
        left.setText("直接退出");
        left.setGravity(Gravity.CENTER);
        left.setLayoutParams(btnParams);
        GradientDrawable bg_left = new GradientDrawable();
        bg_left.setColor(context.getResources().getColor(R.color.lightgray));
        // A corner radius equal to the full height rounds the ends into a pill shape.
        bg_left.setCornerRadius(btnHeight);
        left.setBackground(bg_left);

        TextView right = contentView.findViewById(R.id.exit_btn_right);
        right.setText("查看并退出");
        right.setGravity(Gravity.CENTER);
        right.setLayoutParams(btnParams);
        int themecolor = context.getResources().getColor(R.color.themecolor);
        int red = context.getResources().getColor(R.color.red);
        // A horizontal gradient running from the theme colour on the left to red on the right.
        final GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{themecolor, red});
        drawable.setCornerRadius(btnHeight);
        right.setBackground(drawable);

        // Runs after all view styling is done; it copies dialogWidth and dialogHeight, set above,
        // into the new AnimDialog. The lines after it match the setupDialog override.
        super.setupDialog();
        dialog.animationType = AnimationType.SlideBottom;
        dialog.duration = 200;
        dialog.setDismissible(true);
        // The dialog ignores touches outside it, so the close icon and the two buttons are the
        // ways to leave it.
        dialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_dialog_exit;
    }

    /**
     * Same size step the constructor performs inline; the constructor calls the base version, so
     * this override runs only if it is called some other way.
     */
    @Override
    public void initScreenSize() {
        super.initScreenSize();
        dialogWidth = (int) (screenWidth * 0.8);
        dialogHeight = (int) (screenHeight * 0.6);
        unitSize = AppUtils.getAppIconSize(context);
    }

    @Override
    public void setupDialog() {
        super.setupDialog();
        dialog.animationType = AnimationType.SlideBottom;
        dialog.duration = 200;
        dialog.setDismissible(true);
        dialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public void initView() {
        super.initView();
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(cornerRadius);
        gradientDrawable.setColor(Color.WHITE);
        contentView.setBackground(gradientDrawable);
        ImageView close = contentView.findViewById(R.id.exit_close);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(unitSize / 2, unitSize / 2);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams.setMargins(0, unitSize / 3, unitSize / 3, 0);
        close.setLayoutParams(layoutParams);

        SimpleDraweeView simpleDraweeView = contentView.findViewById(R.id.exit_msg_img);
        simpleDraweeView.setLayoutParams(new RelativeLayout.LayoutParams(dialogWidth, dialogHeight / 2));
        simpleDraweeView.setImageURI(Uri.parse(imageUrl));

        TextView name = contentView.findViewById(R.id.exit_name);
        SpannableString spannableString = new SpannableString(StringHelper.newBuilder("[icon]").append(productName).toString());
        Drawable icon = CoreApplication.instance.getResources().getDrawable(R.mipmap.ic_exit_youpin);
        icon.setBounds(0, 0, unitSize * 2 / 3, unitSize / 3);//设置图片参数
        spannableString.setSpan(new CenteredImageSpan(icon, ImageSpan.ALIGN_BASELINE), 0, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        name.setText(spannableString);

        TextView price = contentView.findViewById(R.id.exit_price);
        int gray = context.getResources().getColor(R.color.gray);
        // Same "current|original" format rule as in the constructor.
        String[] prices = priceText.split("\\|");
        SpannableStringBuilder priceBuilder = new SpannableStringBuilder();
        priceBuilder.append(prices[0]);
        priceBuilder.append("  ");
        priceBuilder.append(prices[1]);
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(10, true);
        priceBuilder.setSpan(absoluteSizeSpan, prices[0].length(), priceBuilder.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        priceBuilder.setSpan(new ForegroundColorSpan(gray), prices[0].length(), priceBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        priceBuilder.setSpan(new StrikethroughSpan(), prices[0].length() + 2, priceBuilder.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        price.setText(priceBuilder);

        int btnHeight = (int) (unitSize * 0.75);
        LinearLayout.LayoutParams btnParams = new LinearLayout.LayoutParams(0, btnHeight);
        btnParams.weight = 1;
        btnParams.gravity = Gravity.CENTER;
        btnParams.setMargins(btnHeight/4, btnHeight/2, btnHeight/4, btnHeight/2);

        TextView left = contentView.findViewById(R.id.exit_btn_left);
        left.setText("直接退出");
        left.setGravity(Gravity.CENTER);
        left.setLayoutParams(btnParams);
        GradientDrawable bg_left = new GradientDrawable();
        bg_left.setColor(context.getResources().getColor(R.color.lightgray));
        bg_left.setCornerRadius(btnHeight);
        left.setBackground(bg_left);

        TextView right = contentView.findViewById(R.id.exit_btn_right);
        right.setText("查看并退出");
        right.setGravity(Gravity.CENTER);
        right.setLayoutParams(btnParams);
        int themecolor = context.getResources().getColor(R.color.themecolor);
        int red = context.getResources().getColor(R.color.red);
        final GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{themecolor, red});
        drawable.setCornerRadius(btnHeight);
        right.setBackground(drawable);
    }

    /**
     * Does nothing unless both the dialog and the listener exist. Call it before show so the show
     * listener is in place when the dialog appears.
     */
    public void setListeners(ActionListener listener) {
        if (dialog != null && listener != null) {
            dialog.setOnShowListener(new ShowListener(listener));

            // Each button dismisses the dialog before notifying. The right button reports
            // onConfirm; the left button and the close icon both report onClose.
            dialog.setClickListener(R.id.exit_btn_right, view -> {
                dismiss();
                listener.onConfirm();
            });

            dialog.setClickListener(R.id.exit_btn_left, view -> {
                dismiss();
                listener.onClose();
            });

            dialog.setClickListener(R.id.exit_close, view -> {
                dismiss();
                listener.onClose();
            });
        }
    }
}
