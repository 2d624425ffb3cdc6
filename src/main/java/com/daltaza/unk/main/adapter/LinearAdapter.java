/*
 * Binds each product bean to one row of a vertical list, sizing every view from the app icon size
 * read once in the constructor. For each row, convert sets the root margins and click target,
 * loads a square image, and fills the title, shop and region text. It then builds an outlined
 * price label when the price is positive, and shows the coupon amount, the price after coupon and
 * the count of paying buyers. Because rows are recycled, each optional field is written on both
 * branches, so no text from an earlier item remains.
 */
package com.daltaza.unk.main.adapter;

import app.image.ImageLoader;

import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daltaza.core.CoreApplication;
import com.daltaza.core.bean.WareBean;
import com.daltaza.core.view.recycler.RecyclerViewHolder;

import app.text.StringHelper;
import app.util.AppUtils;

import java.io.Serializable;
import java.util.List;
import com.daltaza.unk.R;

/**
 * Description: 商品列表
 */
public class LinearAdapter extends BaseQuickAdapter<WareBean,RecyclerViewHolder> implements Serializable
{
    //屏幕宽高
    public int iconSize;

    /**
     * Every size in this adapter is a multiple of iconSize, which holds the app icon size in
     * pixels and not the real screen width.
     */
    public LinearAdapter(int layoutResId, @Nullable List<WareBean> data)
    {
        super(layoutResId,data);
        iconSize= AppUtils.getAppIconSize(CoreApplication.context);
    }

    @Override
    public void convert(RecyclerViewHolder helper, WareBean item)
    {
        LinearLayout.LayoutParams rootLayoutParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        rootLayoutParams.topMargin=0;
        rootLayoutParams.bottomMargin=10;
        // Side margins are a fifth of the icon size; with an icon size of 120 px each side gets 24
        // px.
        rootLayoutParams.leftMargin=iconSize/5;
        rootLayoutParams.rightMargin=iconSize/5;
        helper.setLayoutParams(R.id.wares_item_root,rootLayoutParams);
        helper.addOnClickListener(R.id.wares_item_root);
        double width= iconSize *2.8;
        // The cast truncates: an icon size of 120 px gives 336.0 and so a 336 px square image.
        int w=(int)width;
        //生成图标展示
        ImageView enjoy_Good = helper.getView(R.id.wares_item_img);
        RelativeLayout.LayoutParams enjoy_GoodLP=new RelativeLayout.LayoutParams(w,w);
        enjoy_GoodLP.setMargins(0,10,0,10);
        enjoy_Good.setLayoutParams(enjoy_GoodLP);
        ImageLoader.loadImage(CoreApplication.context,item.getSicon(),enjoy_Good);
        helper.setText(R.id.wares_item_title, item.getSname());
        //设置商家名称
        if(!TextUtils.isEmpty(item.getShopTitle()))
        {
            // An empty or null shop title writes an empty string instead, so a recycled row does
            // not keep the previous item's shop; the region below follows the same rule.
            helper.setText(R.id.wares_item_shop,item.getShopTitle());
        }
        else helper.setText(R.id.wares_item_shop, "");
        if(!TextUtils.isEmpty(item.getProvcity())){
            helper.setText(R.id.wares_item_provcity,item.getProvcity());
        }
        else helper.setText(R.id.wares_item_provcity, "");

        // The price label shows only a positive price; at zero or below the recycled row's label is
        // cleared.
        if(item.getSprice()>0)
        {
            //生成价钱
            String prefix=(item.getMtype()==0)? "淘宝价:" :"天猫价:";
            // The prefix depends on mtype: 0 picks the first label and any other value the second;
            // the amount comes from formatPrice followed by the yuan unit.
            String enjoy_price=StringHelper.newBuilder(prefix)
                    .append(ImageLoader.formatPrice(item.getSprice())).append("元")
                    .toString();
            TextView priceTv=helper.getView(R.id.wares_item_price_label);
            priceTv.setText(" "+enjoy_price+" ");priceTv.setPadding(10,0,10,0);
            // A new rounded, outlined background is built on every bind; the label height is half
            // the icon size, 60 px at an icon size of 120.
            GradientDrawable labelGradientDrawable=new GradientDrawable();
            labelGradientDrawable.setCornerRadius(8);
            labelGradientDrawable.setStroke(1, CoreApplication.context.getResources().getColor(R.color.coupon_stroke));
            priceTv.setBackground(labelGradientDrawable);
            LinearLayout.LayoutParams priceTvLP=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,iconSize/2);priceTv.setLayoutParams(priceTvLP);

        }
        else
        {
            TextView priceTv=helper.getView(R.id.wares_item_price_label);
            // Removing the background as well as the text leaves no empty outlined box on a
            // recycled row.
            priceTv.setText("");priceTv.setBackground(null);
        }

        //生成优惠券
        TextView userTipTv=helper.getView(R.id.wares_item_coupon);
        userTipTv.setText(ImageLoader.formatPrice(item.getCoupon())+"元券");
        // The coupon tag is three half-icons wide and one half-icon high, 180 by 60 px at an icon
        // size of 120.
        int w2=iconSize/2;LinearLayout.LayoutParams userTipTvLP=new LinearLayout.LayoutParams(w2*3,w2);
        userTipTvLP.setMargins(10,0,0,0);
        userTipTv.setLayoutParams(userTipTvLP);
        //生成到手价
        float result= ImageLoader.priceAfterCoupon(item.getSprice(),item.getCoupon());
        String destPriceText=StringHelper.newBuilder("到手价:").append(ImageLoader.formatPrice(result)).toString();
        SpannableString destPriceTvSS=new SpannableString(destPriceText);
        // Index 4 is the length of the four-character label, so both spans cover only the number;
        // for a result formatted as 12.5 the text has length 8 and the spans run from 4 to 8.
        destPriceTvSS.setSpan(new AbsoluteSizeSpan(18,true),4,destPriceTvSS.length(),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        destPriceTvSS.setSpan(new StyleSpan(Typeface.BOLD),4,destPriceTvSS.length(),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.wares_item_dest_price, destPriceTvSS);
        //付款人数
        helper.setText(R.id.wares_item_sales,item.getSales()+"人付款");
    }
}
