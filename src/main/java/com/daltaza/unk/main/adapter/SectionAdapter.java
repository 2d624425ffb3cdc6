/*
 * Binds banner beans to full-width, fixed-height items. The height is derived once in the
 * constructor from the app icon size. Each bind sets the root size, registers its click and loads
 * the banner image.
 */
package com.daltaza.unk.main.adapter;

import app.image.ImageLoader;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daltaza.core.CoreApplication;
import com.daltaza.core.bean.BannerBean;
import com.daltaza.core.view.recycler.RecyclerViewHolder;

import app.util.AppUtils;

import java.io.Serializable;
import java.util.List;
import com.daltaza.unk.R;

/**
 * Description: Banner栏
 */
public class SectionAdapter extends BaseQuickAdapter<BannerBean,RecyclerViewHolder> implements Serializable
{
    /**
     * Field initializers run right after super(), so this field is already set when the
     * constructor reads it.
     */
    public Context context=CoreApplication.context;
    //banner图的高度
    public int bannerHeight;

    public SectionAdapter(int layoutResId, @Nullable List<BannerBean> data)
    {
        super(layoutResId, data);
        //生成轮播图的高度
        double iconSize=AppUtils.getAppIconSize(this.context);
        // The height is 1.7 icon sizes, truncated: 120 px gives 204 px.
        bannerHeight=(int)(iconSize*1.7);
    }

    @Override
    public void convert(RecyclerViewHolder helper, BannerBean item)
    {
        //设置轮播图的整体信息
        RelativeLayout.LayoutParams rootRLP=new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, bannerHeight);
        helper.getView(R.id.section_item_root).setLayoutParams(rootRLP);
        helper.addOnClickListener(R.id.section_item_root);
        //生成图标展示
        ImageView img = helper.getView(R.id.section_item_img);
        ImageLoader.loadImage(this.context,item.getBicon(),img);
    }
}
