/*
 * Fills one row of the favourites list: a square product image, a title led by a badge, a single
 * price line and monthly sales, plus a coupon label and share and cancel buttons whose clicks the
 * adapter's child-click listener receives. The price line is one SpannableStringBuilder: the sale
 * part is colored and enlarged, and the comparison price appended after it is struck through. The
 * end flags of the spans decide which styles carry over to the appended text.
 */
package com.daltaza.unk.main.adapter;

import app.image.ImageLoader;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StrikethroughSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daltaza.core.CoreApplication;
import com.daltaza.core.bean.WareBean;
import com.daltaza.core.view.recycler.RecyclerViewHolder;
import com.daltaza.unk.R;

import app.text.StringHelper;
import app.util.AppUtils;
import ui.pager.span.CenteredImageSpan;

import java.util.List;

/**
 *我的收藏Adapter
 *
 */

public class CollectionAdapter extends BaseQuickAdapter<WareBean,RecyclerViewHolder> {
    public CollectionAdapter(int layoutResId, @Nullable List<WareBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(RecyclerViewHolder holder, WareBean item) {
        // Only the first row gets a top margin; every row has a bottom margin of 10, so the gap
        // between rows is always 10.
        int position = holder.getLayoutPosition();
        // New params on each bind, so a recycled first-row holder does not keep its top margin at
        // another position.
        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (position == 0) {
            mParams.topMargin = 10;
        }
        mParams.bottomMargin = 10;
        View collection = holder.getView(R.id.collection_root);
        collection.setLayoutParams(mParams);
        collection.setPadding(20,10,20,10);

        // With an app icon size of 48 the image is 96 square.
        int iconWidth = AppUtils.getAppIconSize(CoreApplication.context) * 2;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(iconWidth, iconWidth);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        layoutParams.setMargins(0, 0, 15, 0);
        ImageView icon = holder.getView(R.id.collection_icon);
        icon.setLayoutParams(layoutParams);
        ImageLoader.loadImage(CoreApplication.context,item.getSicon(),icon);

        String tmallFox = "[icon] "+ item.getSname();
        SpannableString content = new SpannableString(tmallFox);
        Drawable drawable = CoreApplication.context.getResources().getDrawable(
                item.getMtype() == 0 ? R.mipmap.ic_badge_taobao : R.mipmap.ic_badge_tmall);
        // The badge is a fixed 40 square, not scaled to the icon size as in the card adapter.
        drawable.setBounds(0,0,40,40);
        CenteredImageSpan centeredImageSpan = new CenteredImageSpan(drawable,
                ImageSpan.ALIGN_BASELINE);
        content.setSpan(centeredImageSpan,0,6,Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        holder.setText(R.id.collection_title,content);

        int fontColor = CoreApplication.context.getResources().getColor(R.color.app_theme);
        float coupon = item.getCoupon();
        // The after-coupon price is computed even when there is no coupon; only the label chosen
        // below changes.
        float price = ImageLoader.priceAfterCoupon(item.getSprice(),coupon);
        // With no coupon the label is " 现价 " and the price; the original price is struck through
        // after it.
        String sale_price = StringHelper.newBuilder(coupon <= 0 ? " 现价 " : "券后价 ")
                .append(ImageLoader.formatPrice(price)).append("  ").toString();
        SpannableStringBuilder origin_price = new SpannableStringBuilder();
        origin_price.append(sale_price);
        // INCLUSIVE_EXCLUSIVE means text appended later does not take the theme color.
        origin_price.setSpan(new ForegroundColorSpan(fontColor),0,
                origin_price.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // The large size starts at index 3, skipping "券后价" (or " 现价").
        origin_price.setSpan(new AbsoluteSizeSpan(17,true),3,
                origin_price.length(),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        String originPriceText = coupon > 0 ? StringHelper.newBuilder("现价:￥").append(ImageLoader
                .formatPrice(item.getSprice())).toString() : StringHelper.newBuilder("原价:￥")
                .append(ImageLoader.formatPrice(item.getSyprice())).toString();
        origin_price.append(originPriceText);
        // The strike starts at sale_price.length(), so only the appended comparison price is
        // struck and the sale price is left plain.
        origin_price.setSpan(new StrikethroughSpan(),sale_price.length(),
                origin_price.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        holder.setText(R.id.price_and_yjitem,origin_price);
        holder.setText(R.id.collection_month,"月销" + item.getSales() + "件");
        // INVISIBLE keeps the space of the coupon label, so rows keep the same layout with or
        // without a coupon.
        if (item.getCoupon() <= 0) {
            holder.getView(R.id.collection_coupon_layout).setVisibility(View.INVISIBLE);
        }else {
            holder.getView(R.id.collection_coupon_layout).setVisibility(View.VISIBLE);
            holder.setText(R.id.collection_coupon_text,ImageLoader.formatPrice(item.getCoupon()) + "元");
        }
        holder.setText(R.id.collection_share,"分享");
        // Registering each button as a child view routes its clicks to the adapter's item-child
        // click listener, not to the row click.
        holder.addOnClickListener(R.id.collection_share);
        holder.setText(R.id.collection_cancel,"取消收藏");
        holder.addOnClickListener(R.id.collection_cancel);

    }
}
