/*
 * Binds category-product beans to cards laid out like the search cards: position-based margins, an
 * image half the screen width high, a badged title, a price line and an optional coupon tag. The
 * final price arrives as a string and is parsed before any coupon math. The shop name and monthly
 * volume end each card.
 */
package com.daltaza.unk.main.adapter;

import app.image.ImageLoader;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daltaza.core.CoreApplication;
import com.daltaza.core.bean.TblmMaterielBean;
import com.daltaza.core.view.recycler.RecyclerViewHolder;

import app.text.StringHelper;
import app.util.AppUtils;
import com.daltaza.unk.R;
import ui.pager.span.CenteredImageSpan;

import java.io.Serializable;
import java.util.List;

/**
 * Description: 分类商品列表
 */
public class TypeAdapter extends BaseQuickAdapter<TblmMaterielBean, RecyclerViewHolder> implements Serializable
{
    public TypeAdapter(int layoutResId, @Nullable List<TblmMaterielBean> data)
    {
        super(layoutResId, data);
    }
    @Override
    public void convert(RecyclerViewHolder helper, TblmMaterielBean item) {
        //请求的图标尺寸
        int iconSize = AppUtils.getAppIconSize(CoreApplication.context) / 3;
        //设置整体信息
        int pos = helper.getLayoutPosition() + getHeaderLayoutCount();
        // Even positions, counted with headers, get 16 px left and 8 px right; odd ones get the
        // mirror.
        LinearLayout.LayoutParams rootParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (pos % 2 == 0) {
            rootParams.leftMargin = 16;
            rootParams.rightMargin = 8;
        } else {
            rootParams.leftMargin = 8;
            rootParams.rightMargin = 16;
        }
        rootParams.topMargin = 16;
        helper.setLayoutParams(R.id.materiel_root, rootParams);
        helper.setBackgroundCorner(R.id.materiel_root, 15);
        helper.addOnClickListener(R.id.materiel_root);
        //显示商品海报图
        int imgW = CoreApplication.screenWidth / 2;
        ImageView goodPictureIv = helper.getView(R.id.materiel_img);
        LinearLayout.LayoutParams goodPictureIvLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, imgW);
        goodPictureIv.setLayoutParams(goodPictureIvLp);
        String showPic = item.getPictUrl();
        ImageLoader.loadCornerImage(CoreApplication.context, showPic, true, true, false, false, goodPictureIv);
        //设置商品标题
        SpannableString nameTvSS = new SpannableString(StringHelper.newBuilder("[icon] ").append(item.getTitle()).toString());
        // userType 0 selects the first badge and any other value the second, sized to a third of
        // the app icon size.
        Drawable icon = CoreApplication.context.getResources().getDrawable(((item.getUserType() == 0) ? R.mipmap.ic_badge_taobao : R.mipmap.ic_badge_tmall));
        icon.setBounds(0, 0, iconSize, iconSize);
        // The span replaces the six-character [icon] placeholder; the following space separates
        // the badge from the title.
        nameTvSS.setSpan(new CenteredImageSpan(icon, ImageSpan.ALIGN_BASELINE), 0, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.materiel_title, nameTvSS);
        //设置到手价
        float zkFinalPrice=Float.parseFloat(item.getZkFinalPrice());
        String destPriceText;
        if (item.getCouponAmount() > 0) {
            // A positive coupon amount is taken off the parsed final price and the result is
            // formatted.
            float destPrice = ImageLoader.priceAfterCoupon(zkFinalPrice, item.getCouponAmount());
            destPriceText = StringHelper.newBuilder("券后 \uffe5").append(ImageLoader.formatPrice(destPrice)).toString();
        } else {
            // Without a coupon the raw price string is shown as received, not passed through
            // formatPrice.
            destPriceText = StringHelper.newBuilder("现价 \uffe5").append(item.getZkFinalPrice()).toString();
        }
        SpannableString destPriceTvSS = new SpannableString(destPriceText);
        // The first four characters, the label, a space and the escaped sign, shrink to 10sp while
        // the amount keeps the view's size.
        destPriceTvSS.setSpan(new AbsoluteSizeSpan(10, true), 0, 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        helper.setText(R.id.materiel_price, destPriceTvSS);
        //设置优惠券
        if (item.getCouponAmount() <= 0) {
            // INVISIBLE rather than GONE keeps the coupon tag's space in the layout.
            helper.getView(R.id.materiel_coupon_layout).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.materiel_coupon_layout).setVisibility(View.VISIBLE);
            helper.setText(R.id.materiel_coupon_text, ImageLoader.formatPrice(item.getCouponAmount()) + "元");
        }
        //店铺名称与月销量
        TextView shopTitleTv=helper.getView(R.id.materiel_shop);
        shopTitleTv.setText(item.getShopTitle());
        // The shop name is limited to one line of at most 6 ems, and overflow is cut at the end
        // with an ellipsis.
        shopTitleTv.setMaxLines(1);
        shopTitleTv.setMaxEms(6);
        shopTitleTv.setEllipsize(TextUtils.TruncateAt.END);
        helper.setText(R.id.materiel_sales,"月销"+item.getVolume()+"件");
    }
}
