/*
 * Binds category beans to round icon tiles with a label, outlined in one of two colors chosen by
 * the selected flag. The icon size is read once in the constructor. Each bind sizes the image,
 * reloads it only when its URL differs from the one stored in the view tag, and rebuilds the
 * outline.
 */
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
import com.daltaza.unk.R;

/**
 * Description: 分类列表
 */
public class SmallAssortAdapter extends BaseQuickAdapter<SmallAssortBean,RecyclerViewHolder> implements Serializable
{
    public Context context=CoreApplication.context;
    //屏幕宽度
    public int iconSize;

    public SmallAssortAdapter(int layoutResId, @Nullable List<SmallAssortBean> data)
    {
        super(layoutResId,data);
        this.iconSize = AppUtils.getAppIconSize(this.context);
    }

    @Override
    public void convert(RecyclerViewHolder helper, SmallAssortBean item)
    {
        //生成分类标签的整体信息
        helper.addOnClickListener(R.id.small_assort_root);
        // The tile side is 0.9 icon sizes, truncated: 120 px gives 108 px.
        int width= (int) (iconSize *0.9);
        //生成图标展示
        ImageView img=helper.getView(R.id.small_assort_img);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, width);
        layoutParams.gravity= Gravity.CENTER_HORIZONTAL;
        img.setLayoutParams(layoutParams);
        String icon=item.getIcon();
        // The view tag holds the last loaded URL, so rebinding the same item skips the load, while
        // a recycled view showing another URL loads again.
        if(img.getTag()==null||!img.getTag().toString().equals(icon)){
            ImageLoader.loadSizedImage(this.context,width,icon,img);
            img.setTag(icon);
        }

        int colorId=(item.isSelected())? R.color.assort_selected :  R.color.assort_unselected;
        GradientDrawable gradientDrawable=new GradientDrawable();
        gradientDrawable.setStroke(4,context.getResources().getColor(colorId));
        // A corner radius equal to the full side is larger than half of it, so the outline is
        // drawn as a circle.
        gradientDrawable.setCornerRadius(width);
        img.setBackground(gradientDrawable);
        //生成文案展示
        helper.setText(R.id.small_assort_text,item.getValue());
    }
}
