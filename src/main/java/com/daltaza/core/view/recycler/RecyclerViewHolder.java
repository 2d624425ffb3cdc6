/*
 * A list-item view holder with helpers that find a child view by id and replace its layout
 * parameters or its background.
 */
package com.daltaza.core.view.recycler;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseViewHolder;

public class RecyclerViewHolder extends BaseViewHolder {

    public RecyclerViewHolder(View view) {
        super(view);
    }

    public void setLayoutParams(int viewId, ViewGroup.LayoutParams params) {
        getView(viewId).setLayoutParams(params);
    }

    /** Gives the view a white background with rounded corners of the given radius in pixels. */
    public void setBackgroundCorner(int viewId, float radius) {
        // A new drawable on each call, so two views styled this way never share one background.
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(radius);
        getView(viewId).setBackground(background);
    }
}
