/*
 * Fills one row of the browsing history: a square product image, a title led by a badge, an
 * after-coupon price, a struck-through original price, monthly sales, a coupon label and a delete
 * button. The layout and spacing follow the favourites rows, with a first-row top margin and a
 * bottom margin of 10 on every row. Unlike those rows, the price label is always "券后价", whether or
 * not there is a coupon. The delete button's clicks go to the adapter's item-child click listener.
 */
package com.daltaza.unk.main.adapter;

import app.image.ImageLoader;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ImageSpan;
import android.view.Gravity;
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

import java.util.List;

/**
 * 历史记录
 *
 */

public class HistoryAdapter extends BaseQuickAdapter<WareBean,RecyclerViewHolder> {
    public HistoryAdapter(int layoutResId, @Nullable List<WareBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(RecyclerViewHolder holder, WareBean item) {
        int position = holder.getLayoutPosition();
        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Only the first row gets a top margin, and the bottom margin of 10 spaces the rest; the
        // params are new on each bind, so recycled holders don't carry a stale margin.
        if (position == 0) {
            mParams.topMargin = 10;
        }
        mParams.bottomMargin = 10;
        View root = holder.getView(R.id.history_root);
        root.setLayoutParams(mParams);
        root.setPadding(20,10,20,10);

        // With an app icon size of 48 the image is 96 square.
        int iconWidth = AppUtils.getAppIconSize(CoreApplication.context) * 2;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(iconWidth, iconWidth);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        layoutParams.setMargins(0, 0, 15, 0);
        ImageView icon = holder.getView(R.id.history_img);
        icon.setLayoutParams(layoutParams);
        ImageLoader.loadImage(CoreApplication.context,item.getSicon(),icon);

        String tmallFox = "[icon] "+ item.getSname();
        SpannableString content = new SpannableString(tmallFox);
        Drawable drawable = CoreApplication.context.getResources().getDrawable(
                item.getMtype() == 0 ? R.mipmap.ic_badge_taobao : R.mipmap.ic_badge_tmall);
        // The span covers the six characters of "[icon]" and leaves the space after it as a gap.
        drawable.setBounds(0,0,40,40);
        CenteredImageSpan centeredImageSpan = new CenteredImageSpan(drawable,
                ImageSpan.ALIGN_BASELINE);
        content.setSpan(centeredImageSpan,0,6,Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        holder.setText(R.id.ware_title_item,content);

        float price = ImageLoader.priceAfterCoupon(item.getSprice(), item.getCoupon());
        String sale_price = StringHelper.newBuilder("券后价 ")
                .append(ImageLoader.formatPrice(price)).toString();
        SpannableString spannableString = new SpannableString(sale_price);
        // Starting at index 3 leaves the three-character "券后价" at the default size and makes the
        // space and the price 17dp.
        spannableString.setSpan(new AbsoluteSizeSpan(17, true),
                3, sale_price.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        holder.setText(R.id.price_and_item,spannableString);

        // Always shows the original price, not the current one, whatever the coupon.
        String originPriceText = "原价:" + ImageLoader.formatPrice(item.getSyprice());
        TextView origin_price = holder.getView(R.id.ware_origin);
        // Sets strikethrough as the only paint flag, on every bind.
        origin_price.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        origin_price.setText(originPriceText);
        holder.setText(R.id.history_month_sales,"月销" + item.getSales() + "件");
        // INVISIBLE keeps the space of the coupon label, so rows line up with or without a coupon.
        if (item.getCoupon() <= 0) {
            holder.getView(R.id.history_coupon_layout).setVisibility(View.INVISIBLE);
        }else {
            holder.getView(R.id.history_coupon_layout).setVisibility(View.VISIBLE);
            holder.setText(R.id.history_coupon_text,ImageLoader.formatPrice(item.getCoupon()) + "元");
        }
        holder.setText(R.id.history_delete,"删除记录");
        holder.addOnClickListener(R.id.history_delete);
    }
}
