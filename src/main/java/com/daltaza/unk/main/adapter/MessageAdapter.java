/*
 * Binds each message bean to a row that shows a product: an icon-sized square image, the title, a
 * colored price line, an unread dot and the date. convert first resets the root layout and
 * registers its click. It then builds the price line with spans whose offsets depend on the order
 * in which text is appended, and finally shows or hides the dot according to the state value.
 */
package com.daltaza.unk.main.adapter;

import app.image.ImageLoader;

import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daltaza.core.CoreApplication;
import com.daltaza.core.bean.MessageBean;
import com.daltaza.core.view.recycler.RecyclerViewHolder;

import app.util.AppUtils;

import java.util.List;
import com.daltaza.unk.R;

/**
 * Description: 消息列表适配器
 */
public class MessageAdapter extends BaseQuickAdapter<MessageBean,RecyclerViewHolder>
{
    //屏幕宽高
    public int iconSize;

    /**
     * iconSize holds the app icon size and sets the square size of the product image.
     */
    public MessageAdapter(int layoutResId, @Nullable List<MessageBean> data)
    {
        super(layoutResId, data);
        iconSize= AppUtils.getAppIconSize(CoreApplication.context);
    }

    @Override
    public void convert(RecyclerViewHolder helper,MessageBean messageBean)
    {
        //重置根布局
        RelativeLayout.LayoutParams rootRlLp=new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rootRlLp.setMargins(0,4,0,4);
        helper.setLayoutParams(R.id.message_root,rootRlLp);helper.addOnClickListener(R.id.message_root);
        //商品图片
        ImageView defaultPicIv=helper.getView(R.id.message_img);
        RelativeLayout.LayoutParams defaultPicIvLp=new RelativeLayout.LayoutParams(iconSize,iconSize);
        defaultPicIvLp.setMargins(0,0,5,0);
        defaultPicIv.setLayoutParams(defaultPicIvLp);
        ImageLoader.loadImage(CoreApplication.context,messageBean.getSicon(),defaultPicIv);
        //商品标题
        helper.setText(R.id.message_title,messageBean.getSname());
        //商品价格
        //到手价
        int color=CoreApplication.context.getResources().getColor(R.color.app_theme);
        // The price after coupon is computed from sprice and coupon and then formatted; the length
        // of this string sets where the size span ends.
        String destPriceString= ImageLoader.formatPrice(ImageLoader.priceAfterCoupon((messageBean.getSprice()),messageBean.getCoupon()));//到手价
        SpannableStringBuilder tvBuilder=new SpannableStringBuilder();
        tvBuilder.append("券后价:");
        tvBuilder.append(destPriceString);
        tvBuilder.append("元");
        // The color span covers only the text appended so far; because its end is exclusive, the
        // original-price part appended afterwards stays uncolored.
        tvBuilder.setSpan(new ForegroundColorSpan(color),0,tvBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Offset 4 skips the four-character label, so only the number is enlarged to 17sp; for a
        // price formatted as 9.9 the span runs from 4 to 7.
        tvBuilder.setSpan(new AbsoluteSizeSpan(17,true),4,destPriceString.length()+4,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvBuilder.append(" 原价:"+ImageLoader.formatPrice(messageBean.getSyprice())+"元");
        helper.setText(R.id.message_price,tvBuilder);
        //未读标识
        TextView unreadDot=helper.getView(R.id.message_unread);
        // State 0 shows a round dot, since a radius of 100 is larger than half its size; any other
        // state hides it with INVISIBLE, which keeps its space in the layout.
        if(messageBean.getState()==0)
        {
            unreadDot.setVisibility(View.VISIBLE);
            GradientDrawable radius=new GradientDrawable();radius.setCornerRadius(100);
            radius.setColor(CoreApplication.context.getResources().getColor(R.color.app_theme));
            unreadDot.setBackground(radius);
        }else {unreadDot.setVisibility(View.INVISIBLE);}
        //时间
        helper.setText(R.id.message_date,messageBean.getDate().substring(0,10));
    }
}
