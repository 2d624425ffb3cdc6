/*
 * Binds search-result beans to cards, each with an image, a badged title, a price line, an
 * optional coupon tag, a struck-through second price, a shop label and the monthly volume. convert
 * derives the margins from the adapter position and picks fallbacks for a missing image and shop
 * name. It chooses price labels and amounts by whether the coupon is positive. Every
 * coupon-dependent view is set on both branches, so recycled cards stay consistent.
 */
package com.daltaza.unk.main.adapter;

import app.image.ImageLoader;

import android.graphics.Paint;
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
import com.daltaza.core.bean.wxy.SearchBean;
import com.daltaza.core.view.recycler.RecyclerViewHolder;

import app.text.StringHelper;
import app.util.AppUtils;
import com.daltaza.unk.R;
import ui.pager.span.CenteredImageSpan;

import java.io.Serializable;
import java.util.List;

/**
 * Description: 搜索页面-商品列表
 */
public class SearchAdapter  extends BaseQuickAdapter<SearchBean,RecyclerViewHolder> implements Serializable
{
    public SearchAdapter(int layoutResId, @Nullable List<SearchBean> data)
    {
        super(layoutResId, data);
    }

    @Override
    public void convert(RecyclerViewHolder helper, SearchBean item)
    {
        //请求的图标尺寸
        int iconSize= AppUtils.getAppIconSize(CoreApplication.context)/3;
        //设置整体信息
        int pos=helper.getLayoutPosition()+getHeaderLayoutCount();
        // Positions are shifted by the header count; even ones get 16 px left and 8 px right and
        // odd ones the mirror, so neighbouring positions alternate their wide edge.
        LinearLayout.LayoutParams rootParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if(pos%2==0){rootParams.leftMargin=16;rootParams.rightMargin=8;}else {rootParams.leftMargin=8;rootParams.rightMargin=16;}rootParams.topMargin=16;
        helper.setLayoutParams(R.id.precious_item_root,rootParams);
        helper.setBackgroundCorner(R.id.precious_item_root,15);
        helper.addOnClickListener(R.id.precious_item_root);
        //显示商品海报图
        int imgW=CoreApplication.screenWidth /2;
        ImageView goodPictureIv = helper.getView(R.id.precious_item_img);
        // The image is as high as half the screen width, for example 540 px on a 1080 px screen.
        LinearLayout.LayoutParams goodPictureIvLp=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, imgW);
        goodPictureIv.setLayoutParams(goodPictureIvLp);
        String showPic = item.getWhite_image();
        // The white image is preferred; when it is empty or null, the pict_url image is used
        // instead.
        if(TextUtils.isEmpty(showPic)){showPic=item.getPict_url();}
        ImageLoader.loadCornerImage(CoreApplication.context,showPic,true,true,false,false,goodPictureIv);
        //设置商品标题
        SpannableString nameTvSS=new SpannableString(StringHelper.newBuilder("[icon] ").append(item.getTitle()).toString());
        // user_type 0 selects the first badge and any other value the second; the badge is a third
        // of the app icon size, 40 px at 120.
        Drawable icon=CoreApplication.context.getResources().getDrawable(((item.getUser_type()==0)?R.mipmap.ic_badge_taobao : R.mipmap.ic_badge_tmall));
        icon.setBounds(0,0,iconSize, iconSize);
        // Characters 0 to 6 are the [icon] placeholder, which the image span replaces; the space
        // at index 6 stays as a gap before the title.
        nameTvSS.setSpan(new CenteredImageSpan(icon, ImageSpan.ALIGN_BASELINE),0,6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.precious_title, nameTvSS);
        //设置到手价
        float destPrice;
        String destPriceText;
        if(item.getCoupon()>0){
            // With a positive coupon the shown price is the final price after the coupon;
            // otherwise it is the final price itself.
            destPrice= ImageLoader.priceAfterCoupon(item.getZk_final_price(),item.getCoupon());
            destPriceText=StringHelper.newBuilder("券后 \uffe5").append(ImageLoader.formatPrice(destPrice)).toString();
        } else {
            destPriceText=StringHelper.newBuilder("现价 \uffe5").append(ImageLoader.formatPrice(item.getZk_final_price())).toString();
        }
        SpannableString destPriceTvSS=new SpannableString(destPriceText);
        // The first four characters are the two-character label, a space and the escaped sign, so
        // only they shrink to 10sp.
        destPriceTvSS.setSpan(new AbsoluteSizeSpan(10,true),0,4,Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        helper.setText(R.id.precious_sale,destPriceTvSS);
        //设置优惠券
        if(item.getCoupon()<=0){helper.getView(R.id.ware_coupon_layout).setVisibility(View.INVISIBLE);
        }else{helper.getView(R.id.ware_coupon_layout).setVisibility(View.VISIBLE);helper.setText(R.id.ware_coupon_text,ImageLoader.formatPrice(item.getCoupon())+"元");}
        //设置原价
        float zkfinalprice;
        StringBuilder price_builder;
        // The second price line mirrors the first: with a coupon it shows the final price, and
        // without one the reserve price.
        if(item.getCoupon()>0){zkfinalprice=item.getZk_final_price();price_builder=StringHelper.newBuilder("现价:");}
        else{zkfinalprice=item.getReserve_price();price_builder=StringHelper.newBuilder("原价:");}
        String tvZkFinalPriceStr=price_builder.append(ImageLoader.formatPrice(zkfinalprice)).toString();
        helper.setText(R.id.tv_origin_price,tvZkFinalPriceStr);
        //设置中划线
        TextView zkpriceTv=helper.getView(R.id.tv_origin_price);
        // setFlags replaces all paint flags, so anti-aliasing has to be listed together with
        // strike-through.
        zkpriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        //设置店家名称
        String shopTitle=item.getShop_title();
        if (TextUtils.isEmpty(shopTitle)){
            // The shop title falls back to the region, and then to a fixed placeholder when both
            // are empty.
            shopTitle=item.getProvcity();
            if(TextUtils.isEmpty(shopTitle)){shopTitle="店铺:--";}
        }
        helper.setText(R.id.precious_shop,shopTitle);
        //月销量
        helper.setText(R.id.precious_share,"月销售"+item.getVolume()+"件");
    }
}
