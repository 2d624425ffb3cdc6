package com.daltaza.unk.main.adapter;

import app.image.ImageLoader;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daltaza.core.CoreApplication;
import com.daltaza.core.bean.SmallAssortBean;
import com.daltaza.core.view.recycler.RecyclerViewHolder;

import app.util.AppUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Description: 分类列表
 */
public class SmallAssortAdapter extends BaseQuickAdapter<SmallAssortBean,RecyclerViewHolder> implements Serializable
{
    public Context context=CoreApplication.context;
    //屏幕宽度
    public int screenWidth;

    public SmallAssortAdapter(int layoutResId, @Nullable List<SmallAssortBean> data)
    {
        super(layoutResId,data);
        this.screenWidth = AppUtils.getAppIconSize(this.context);
    }

    @Override
    public void convert(RecyclerViewHolder helper, SmallAssortBean item)
    {
        //生成分类标签的整体信息
        helper.addOnClickListener(2131231212);
        // The icon edge is 90% of the app icon size; a 100 px base gives 90 px.
        int width= (int) (screenWidth *0.9);
        //生成图标展示
        ImageView img=helper.getView(2131231213);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, width);
        layoutParams.gravity= Gravity.CENTER_HORIZONTAL;
        img.setLayoutParams(layoutParams);
        String icon=item.getIcon();
        // The view tag holds the last loaded URL, so a recycled view reloads only when the icon
        // changes. This also covers a null icon, since a null tag forces a load.
        if(img.getTag()==null||!img.getTag().toString().equals(icon)){
            ImageLoader.loadSizedImage(this.context,width,icon,img);
            img.setTag(icon);
        }

        // The border colour follows the selected state and is reapplied on every bind.
        int colorId=(item.isSelected())? 2131034192 :  2131034200;
        GradientDrawable gradientDrawable=new GradientDrawable();
        gradientDrawable.setStroke(4,context.getResources().getColor(colorId));
        // A corner radius equal to the width makes the bordered background round.
        gradientDrawable.setCornerRadius(width);
        img.setBackground(gradientDrawable);
        //生成文案展示
        helper.setText(2131231214,item.getValue());
    }
}
