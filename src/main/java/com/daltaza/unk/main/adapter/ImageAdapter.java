/*
 * Shows a vertical list of images loaded from the strings passed in, each sized to the screen
 * width.
 */
package com.daltaza.unk.main.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daltaza.core.CoreApplication;
import com.daltaza.core.view.recycler.RecyclerViewHolder;
import com.daltaza.unk.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.Serializable;
import java.util.List;

/**
 *图文详情Adapter
 */

public class ImageAdapter extends BaseQuickAdapter<String,RecyclerViewHolder> implements Serializable {

    /**
     * Read once when the adapter is created from the application-wide value.
     */
    public int screenWidth = CoreApplication.screenWidth;

    public ImageAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(RecyclerViewHolder helper, String item) {
        // Each image fills the screen width, and its height follows the bitmap.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        ImageView imageView = helper.getView(R.id.id_image);
        imageView.setLayoutParams(params);

        // Requests the bitmap at the screen width, matching the view's width.
        RequestOptions options =  new RequestOptions().override(screenWidth,-2);
        // Loading through the application context ties the request to the application's lifetime,
        // not to the screen showing the list.
        Glide.with(CoreApplication.context).asBitmap().load(item).apply(options)
                .into(imageView);
    }
}
