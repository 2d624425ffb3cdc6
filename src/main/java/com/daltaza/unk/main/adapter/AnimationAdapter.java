/*
 * Fills two-column product cards: a rounded image half the screen width tall, a title led by a
 * badge, the price with or without its coupon, a coupon label, a struck-through comparison price,
 * monthly sales and the shop name. Each bind builds new layout params and spans, so no state from
 * a recycled holder carries over. Margins alternate by the parity of the position, so cards in the
 * same column line up.
 */
package com.daltaza.unk.main.adapter;

import app.image.ImageLoader;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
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
import com.daltaza.core.bean.WareBean;
import com.daltaza.core.view.recycler.RecyclerViewHolder;
import com.daltaza.unk.R;

import app.text.StringHelper;
import app.util.AppUtils;
import ui.pager.span.CenteredImageSpan;

import java.io.Serializable;
import java.util.List;

/**
 *精品专场通用Adapter
 */

public class AnimationAdapter extends BaseQuickAdapter<WareBean,RecyclerViewHolder> implements Serializable {

    /**
     * Read once when the adapter is created; a later change to the screen width does not resize
     * the cards.
     */
    public int screenWidth = CoreApplication.screenWidth;

    public AnimationAdapter(int layoutResId,@Nullable List<WareBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(RecyclerViewHolder holder, WareBean item) {
        // With an app icon size of 48 the badge is 16 square.
        int iconSize = AppUtils.getAppIconSize(CoreApplication.context)/3;
        // Adds the header count to the layout position; with one header, layout position 0 becomes
        // 1 and gets the right-column margins.
        int position = holder.getLayoutPosition() + getHeaderLayoutCount();
        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //这边控制左右间距的问题
        if (position % 2 == 0){
            mParams.leftMargin = 16;
            mParams.rightMargin = 8;
        }else {
            mParams.leftMargin = 8;
            mParams.rightMargin = 16;
        }
        mParams.topMargin = 16;
        holder.setLayoutParams(R.id.precious_item_root,mParams);
        holder.addOnClickListener(R.id.precious_item_root);
        holder.setBackgroundCorner(R.id.precious_item_root,15f);
        // On a screen 1080 wide the image is 540 tall.
        int imgHeight = screenWidth / 2;
        ImageView imageView = holder.getView(R.id.precious_item_img);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, imgHeight);
        imageView.setLayoutParams(params);
        ImageLoader.loadCornerImage(CoreApplication.context, item.getSicon(), true,true,false,false, imageView);

        // "[icon] " is seven characters; the span below covers only the first six, so the space
        // remains as a gap before the name.
        String tmallFox = StringHelper.newBuilder("[icon] ")
                .append(item.getSname()).toString();
        SpannableString spannableString = new SpannableString(tmallFox);
        // An mtype of 0 selects one badge drawable, and any other value the other.
        Drawable drawable = CoreApplication.context.getResources().getDrawable(
                item.getMtype() == 0 ? R.mipmap.ic_badge_taobao : R.mipmap.ic_badge_tmall);
        drawable.setBounds(0,0,iconSize,iconSize);
        CenteredImageSpan centeredImageSpan = new CenteredImageSpan(drawable,
                ImageSpan.ALIGN_BASELINE);
        spannableString.setSpan(centeredImageSpan,0,6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        holder.setText(R.id.precious_title,spannableString);

        String price;
        // Only a positive coupon switches the line to the after-coupon price; zero or negative
        // shows the current price.
        if (item.getCoupon() > 0) {
            float couponPrice = ImageLoader.priceAfterCoupon(item.getSprice(),item.getCoupon());
            price = StringHelper.newBuilder("券后 ￥").append(
                    ImageLoader.formatPrice(couponPrice)).toString();
        } else {
            price = StringHelper.newBuilder("现价 ￥").append(
                    ImageLoader.formatPrice(item.getSprice())).toString();
        }
        Spannable sizeSpan = new SpannableString(price);
        // "券后 ￥" and "现价 ￥" are both four characters, so the span over 0..4 shrinks the label and
        // currency sign to 10dp, and the price keeps the view's size.
        sizeSpan.setSpan(new AbsoluteSizeSpan(10, true),
                0, 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        holder.setText(R.id.precious_sale,sizeSpan);

        if (item.getCoupon() <= 0) {
            // INVISIBLE rather than GONE keeps the space of the coupon label, so the card layout
            // does not shift.
            holder.getView(R.id.ware_coupon_layout).setVisibility(View.INVISIBLE);
        } else {
            holder.getView(R.id.ware_coupon_layout).setVisibility(View.VISIBLE);
            holder.setText(R.id.ware_coupon_text,ImageLoader.formatPrice(item.getCoupon()) + "元");
        }

        // With a coupon the comparison line shows the current price; without one it shows the
        // original price, because the main line already shows the current price.
        String originPriceText = item.getCoupon() > 0 ?
                StringHelper.newBuilder("现价:").append(ImageLoader.formatPrice(item
                        .getSprice())).toString() : StringHelper.newBuilder("原价:")
                .append(ImageLoader.formatPrice(item.getSyprice())).toString();
        holder.setText(R.id.tv_origin_price , originPriceText);
        TextView original = holder.getView(R.id.tv_origin_price);
        // setFlags replaces every paint flag, leaving only strikethrough and anti-aliasing; it
        // runs on every bind, so recycled views keep the strike.
        original.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        holder.setText(R.id.precious_share,"月销" + item.getSales() + "件");
        holder.setText(R.id.precious_shop,item.getShopTitle());
    }
}
