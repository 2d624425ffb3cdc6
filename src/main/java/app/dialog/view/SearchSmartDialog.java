/*
 * Shows a product card for one WareBean with a header image, product icon, title, price after
 * coupon and struck-through reference price. It also shows either a coupon badge or a monthly
 * sales line, plus a call-to-action button and a close icon. The constructor does the work itself,
 * in order: it stores the context and bean, computes sizes, builds every view and configures the
 * dialog, using the same steps as the initScreenSize, initView and setupDialog overrides. The view
 * steps read ware, so the bean must be set before them and must not be null. Whether getCoupon()
 * is greater than zero selects the reference price, the badge style and the button wording.
 */
package app.dialog.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daltaza.core.R;
import com.daltaza.core.bean.WareBean;

import app.util.AppUtils;
import app.ui.pager.dialog.anim.AnimationType;
import app.text.StringHelper;
import app.image.ImageLoader;

//自定义封装  
public class SearchSmartDialog extends BaseDialog {
    /**
     * Length from AppUtils.getAppIconSize that sizes the product icon, button, margins and close
     * icon.
     */
    public int screenUnit;
    /**
     * The product shown by the card; every view step reads it, so it must be set before they run.
     */
    public WareBean ware;

    @Override
    public void setupDialog() {
        super.setupDialog();
        dialog.animationType = AnimationType.FadeIn;//设置动画类型
        dialog.duration = 500;//设置动画持续时间
        dialog.gravity = Gravity.CENTER;//设置Dialog的显示位置
        dialog.alpha = 0.5f;//设置显示时Dialog透明度
        dialog.setCloseViewId(R.id.search_smart_close);//设置关闭按钮ID
        dialog.setBackPressClosable(true);//设置返回键是否关闭
        dialog.setCanceledOnTouchOutside(false);//设置Dialog外部是否关闭
    }

    /**
     * Context and ware are assigned first because the sizing step passes the context to AppUtils
     * and the view step reads the bean.
     */
    public SearchSmartDialog(Context context, WareBean wareBean) {
        this.context = context;
        ware = wareBean;
        // 依次完成尺寸计算、布局初始化和弹窗配置
        super.initScreenSize();
        // The card is 80% of the screen width, e.g. 864 px on a 1080 px screen, and the full
        // screen height.
        dialogWidth = (int) (screenWidth * 0.8);
        dialogHeight = screenHeight;
        screenUnit = AppUtils.getAppIconSize(context);
        super.initView();
        int themeColor = context.getResources().getColor(R.color.themecolor);
        ImageView img_head = findView(R.id.search_smart_head);
        int head_w = dialogWidth;
        // The header keeps a 3:1 ratio, e.g. 864 by 288.
        int head_h = head_w / 3;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(head_w, head_h);
        img_head.setLayoutParams(layoutParams);
        ImageLoader.loadImage(context, R.mipmap.ic_smart_srch, 20, true, true, false, false, img_head);

        ImageView imageView = findView(R.id.search_smart_img);
        // The product image is two units square, e.g. 288 px for a unit of 144.
        LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(screenUnit * 2, screenUnit * 2);
        imageView.setLayoutParams(imageParams);
        ImageLoader.loadImage(context, ware.getSicon(), imageView);

        TextView title = findView(R.id.search_smart_title);
        title.setText(ware.getSname());

        TextView price = findView(R.id.search_smart_price);
        float couponPrice = ware.getCoupon();
        // ImageLoader computes the price after the coupon from the sale price and the coupon
        // amount, and the result is then formatted for display.
        float afterCouponPrice = ImageLoader.priceAfterCoupon(ware.getSprice(), couponPrice);
        String priceStr = StringHelper.newBuilder("券后价:￥").append(ImageLoader.formatPrice(afterCouponPrice)).toString();
        SpannableString spannableString = new SpannableString(priceStr);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(20, true);
        // The prefix text is five characters long, so the span from index 5 to the end enlarges
        // only the formatted amount to 20 dp and leaves the prefix at the view's own size.
        spannableString.setSpan(sizeSpan, 5, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        price.setText(spannableString);

        TextView originalPriceView = findView(R.id.search_smart_syprice);
        // With a coupon, the reference price is the sale price that the coupon is deducted from;
        // without one, it is getSyprice().
        originalPriceView.setText(StringHelper.newBuilder("原价:").append(ImageLoader.formatPrice(couponPrice > 0 ? ware.getSprice() : ware.getSyprice())).toString());
        // setFlags replaces the paint flags with strike-through plus anti-aliasing, which draws a
        // line through the reference price.
        originalPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        TextView coupon = findView(R.id.search_smart_coupon);
        // A positive coupon gets a thin rounded outline in the theme color with the formatted
        // amount; a zero or negative coupon falls back to a plain white label showing monthly
        // sales.
        if (couponPrice > 0) {
            GradientDrawable couponGradientDrawable = new GradientDrawable();
            couponGradientDrawable.setCornerRadius(5);
            couponGradientDrawable.setStroke(2, themeColor);
            coupon.setBackground(couponGradientDrawable);
            coupon.setTextColor(themeColor);
            coupon.setText(ImageLoader.formatPrice(couponPrice) + "元券");
        } else {
            coupon.setBackgroundColor(Color.WHITE);
            coupon.setTextColor(context.getResources().getColor(R.color.gray));
            coupon.setText(StringHelper.newBuilder("月销售").append(ware.getSales()).append("件").toString());
        }

        RelativeLayout btnlayout = findView(R.id.search_smart_btn_layout);
        GradientDrawable btnlayoutGradientDrawable = new GradientDrawable();
        btnlayoutGradientDrawable.setColor(Color.WHITE);
        // Radii come in corner pairs starting at top-left and going clockwise, so the top corners
        // stay square and the two bottom corners get radius 20.
        btnlayoutGradientDrawable.setCornerRadii(new float[]{0, 0, 0, 0, 20, 20, 20, 20});
        btnlayout.setBackground(btnlayoutGradientDrawable);

        TextView smartBtn = findView(R.id.search_smart_btn);
        // The button wording uses the same coupon test as the badge.
        smartBtn.setText(StringHelper.newBuilder("立即").append(couponPrice > 0 ? "领取" : "查看").toString());

        // The button is 70% of the card width and 0.8 units high, centered, with a third of a unit
        // above and below, e.g. 604 by 115 with 48 px margins for a width of 864 and a unit of
        // 144.
        RelativeLayout.LayoutParams layoutParams_btn = new RelativeLayout.LayoutParams((int)(dialogWidth * 0.7), (int)(screenUnit * 0.8));
        layoutParams_btn.addRule(RelativeLayout.CENTER_IN_PARENT);
        layoutParams_btn.setMargins(0, screenUnit/3, 0, screenUnit/3);
        smartBtn.setLayoutParams(layoutParams_btn);

        int startColor = themeColor;
        int endColor = context.getResources().getColor(R.color.red);
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{startColor, endColor});
        // A radius of half a unit, e.g. 72 against a 115 px height, rounds the ends fully.
        gradientDrawable.setCornerRadius(screenUnit / 2);
        smartBtn.setBackground(gradientDrawable);

        ImageView close = findView(R.id.search_smart_close);
        LinearLayout.LayoutParams layoutParams_close = new LinearLayout.LayoutParams(screenUnit / 2, screenUnit / 2);
        layoutParams_close.gravity = Gravity.CENTER_HORIZONTAL;
        // The close icon is half a unit square, with one full unit of space above it.
        layoutParams_close.setMargins(0, screenUnit, 0, 0);
        close.setLayoutParams(layoutParams_close);

        super.setupDialog();
        dialog.animationType = AnimationType.FadeIn;//设置动画类型
        dialog.duration = 500;//设置动画持续时间
        dialog.setGravity(Gravity.CENTER);//设置Dialog的显示位置
        dialog.alpha = 0.5f;//设置显示时Dialog透明度
        dialog.setCloseViewId(R.id.search_smart_close);//设置关闭按钮ID
        dialog.setBackPressClosable(true);//设置返回键是否关闭
        dialog.setCanceledOnTouchOutside(false);//设置Dialog外部是否关闭
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_search_smart;
    }

    /**
     * Same sizing as the constructor: 80% of the screen width, the full screen height, and the
     * icon-size unit.
     */
    @Override
    public void initScreenSize() {
        super.initScreenSize();
        dialogWidth = (int) (screenWidth * 0.8);
        dialogHeight = screenHeight;
        screenUnit = AppUtils.getAppIconSize(context);
    }

    @Override
    public void initView() {
        // Same view building as the constructor; it reads ware throughout, so a null ware fails
        // here.
        super.initView();

        int themeColor = context.getResources().getColor(R.color.themecolor);
        ImageView img_head = findView(R.id.search_smart_head);
        int head_w = dialogWidth;
        int head_h = head_w / 3;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(head_w, head_h);
        img_head.setLayoutParams(layoutParams);
        ImageLoader.loadImage(context, R.mipmap.ic_smart_srch, 20, true, true, false, false, img_head);

        ImageView imageView = findView(R.id.search_smart_img);
        LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(screenUnit * 2, screenUnit * 2);
        imageView.setLayoutParams(imageParams);
        ImageLoader.loadImage(context, ware.getSicon(), imageView);

        TextView title = findView(R.id.search_smart_title);
        title.setText(ware.getSname());

        TextView price = findView(R.id.search_smart_price);
        float couponPrice = ware.getCoupon();
        float afterCouponPrice = ImageLoader.priceAfterCoupon(ware.getSprice(), couponPrice);
        String priceStr = StringHelper.newBuilder("券后价:￥").append(ImageLoader.formatPrice(afterCouponPrice)).toString();
        SpannableString spannableString = new SpannableString(priceStr);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(20, true);
        spannableString.setSpan(sizeSpan, 5, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        price.setText(spannableString);

        TextView originalPriceView = findView(R.id.search_smart_syprice);
        originalPriceView.setText(StringHelper.newBuilder("原价:").append(ImageLoader.formatPrice(couponPrice > 0 ? ware.getSprice() : ware.getSyprice())).toString());
        originalPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        TextView coupon = findView(R.id.search_smart_coupon);
        if (couponPrice > 0) {
            GradientDrawable couponGradientDrawable = new GradientDrawable();
            couponGradientDrawable.setCornerRadius(5);
            couponGradientDrawable.setStroke(2, themeColor);
            coupon.setBackground(couponGradientDrawable);
            coupon.setTextColor(themeColor);
            coupon.setText(ImageLoader.formatPrice(couponPrice) + "元券");
        } else {
            coupon.setBackgroundColor(Color.WHITE);
            coupon.setTextColor(context.getResources().getColor(R.color.gray));
            coupon.setText(StringHelper.newBuilder("月销售").append(ware.getSales()).append("件").toString());
        }

        RelativeLayout btnlayout = findView(R.id.search_smart_btn_layout);
        GradientDrawable btnlayoutGradientDrawable = new GradientDrawable();
        btnlayoutGradientDrawable.setColor(Color.WHITE);
        btnlayoutGradientDrawable.setCornerRadii(new float[]{0, 0, 0, 0, 20, 20, 20, 20});
        btnlayout.setBackground(btnlayoutGradientDrawable);

        TextView smartBtn = findView(R.id.search_smart_btn);
        smartBtn.setText(StringHelper.newBuilder("立即").append(couponPrice > 0 ? "领取" : "查看").toString());

        RelativeLayout.LayoutParams layoutParams_btn = new RelativeLayout.LayoutParams((int)(dialogWidth * 0.7), (int)(screenUnit * 0.8));
        layoutParams_btn.addRule(RelativeLayout.CENTER_IN_PARENT);
        layoutParams_btn.setMargins(0, screenUnit/3, 0, screenUnit/3);
        smartBtn.setLayoutParams(layoutParams_btn);

        int startColor = themeColor;
        int endColor = context.getResources().getColor(R.color.red);
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{startColor, endColor});
        gradientDrawable.setCornerRadius(screenUnit / 2);
        smartBtn.setBackground(gradientDrawable);

        ImageView close = findView(R.id.search_smart_close);
        LinearLayout.LayoutParams layoutParams_close = new LinearLayout.LayoutParams(screenUnit / 2, screenUnit / 2);
        layoutParams_close.gravity = Gravity.CENTER_HORIZONTAL;
        layoutParams_close.setMargins(0, screenUnit, 0, 0);
        close.setLayoutParams(layoutParams_close);
    }
}
