/*
 * Fills fixed-width product cards for a horizontal strip: a bordered card with a square image, the
 * name, a coupon tag with a rounded outline, the after-coupon price and the original price. The
 * card width is computed once in the constructor from the app icon size and used for both the card
 * and the image request. Only the left margin changes with position, so the spacing falls between
 * cards.
 */
package com.daltaza.unk.main.adapter;

import app.image.ImageLoader;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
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

import java.io.Serializable;
import java.util.List;

/**
 *精品专场Adapter
 */

public class HorizontalAdapter extends BaseQuickAdapter<WareBean,RecyclerViewHolder> implements Serializable {

    /**
     * Application context taken when the adapter is created; it is used for resources and image
     * loading.
     */
    public Context context = CoreApplication.context;
    public int itemWidth;

    public HorizontalAdapter(int layoutResId,@Nullable List<WareBean> data) {
        super(layoutResId, data);
        // With an app icon size of 48 each card and its image are 120 wide.
        itemWidth = (int) (AppUtils.getAppIconSize(context)*2.5);

    }

    @Override
    public void convert(RecyclerViewHolder holder, WareBean item) {
        // Header and footer counts are added, so with one header even the first card gets the left
        // margin.
        int position = holder.getLayoutPosition() + getHeaderLayoutCount() +
                getFooterLayoutCount();
        holder.addOnClickListener(R.id.tmall_item);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        //这边控制左右间距的问题
        if (position > 0) {
            params.leftMargin = 20;
        }
        holder.getView(R.id.tmall_item).setLayoutParams(params);
        GradientDrawable gradientDrawable = new GradientDrawable();
        // A 1-pixel gray outline and no fill color.
        gradientDrawable.setStroke(1, context.getResources().getColor(R.color.item_border_gray));
        holder.getView(R.id.tmall_item).setBackground(gradientDrawable);

        ImageView tmall_item_img = holder.getView(R.id.tmall_item_img);
        // Requests the image at itemWidth × itemWidth so it matches the card width.
        ImageLoader.loadSizedImage(context,item.getSicon(),itemWidth,itemWidth, tmall_item_img);
        holder.setText(R.id.tv_tmall_title,item.getSname());

        TextView tv_tmall_coupon = holder.getView(R.id.tv_tmall_coupon);
        // The coupon tag is filled whatever the coupon value, with no check for zero.
        tv_tmall_coupon.setText(ImageLoader.formatPrice(item.getCoupon()) + "元券");
        tv_tmall_coupon.setPadding(20,0,20,0);
        GradientDrawable gradientDrawable1 = new GradientDrawable();
        gradientDrawable1.setCornerRadius(8f);
        gradientDrawable1.setStroke(1, context.getResources().getColor(R.color.coupon_stroke));
        tv_tmall_coupon.setBackground(gradientDrawable1);

        // The sale line shows the price after the coupon, and the original price line below uses
        // the original price.
        float price = ImageLoader.priceAfterCoupon(item.getSprice(),item.getCoupon());
        holder.setText(R.id.tv_tmall_sale_price, StringHelper.newBuilder("￥")
                .append(ImageLoader.formatPrice(price)).toString());
        holder.setText(R.id.tv_tmall_origin_price,"￥" + ImageLoader.formatPrice(item.getSyprice()));
    }
}
