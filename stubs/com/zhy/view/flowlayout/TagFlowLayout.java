// Stand-in for TagFlowLayout of the flowlayout library (com.zhy.view.flowlayout), written from
// this project's callers. Its adapter, tag container and click listener are the project's own
// ui.tagflow classes.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;

import ui.tagflow.TagAdapter;
import ui.tagflow.TagClickListener;
import ui.tagflow.TagView;

/**
 * doSelect only toggles the tag and tells the adapter: no selected-position set or maximum
 * selection count is kept, unlike the library's TagFlowLayout, which enforces the limit given to
 * setMaxSelectCount.
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {
    private TagAdapter tagAdapter;
    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    public OnTagClickListener getOnTagClickListener() {
        return onTagClickListener;
    }

    public void setAdapter(TagAdapter adapter) {
        tagAdapter = adapter;
        adapter.listener = this;
        onChanged();
    }

    /** One TagView a word, built again from the adapter's list. */
    @SuppressWarnings("unchecked")
    @Override
    public void onChanged() {
        removeAllViews();
        List datas = tagAdapter.tagDatas;
        int margin = (int) (5 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < datas.size(); i++) {
            View view = tagAdapter.getView(this, i, datas.get(i));
            TagView tagView = new TagView(getContext());
            view.setDuplicateParentStateEnabled(true);
            if (view.getLayoutParams() != null) {
                tagView.setLayoutParams(view.getLayoutParams());
            } else {
                MarginLayoutParams lp = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                lp.setMargins(margin, margin, margin, margin);
                tagView.setLayoutParams(lp);
            }
            view.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            tagView.addView(view);
            addView(tagView);
            if (tagAdapter.setSelected(i, datas.get(i))) {
                doSelect(tagView, i);
            }
            tagView.setOnClickListener(new TagClickListener(this, tagView, i));
        }
    }

    /** Checks or unchecks the tag and tells the adapter. */
    public void doSelect(TagView tagView, int position) {
        tagView.toggle();
        if (tagView.isChecked()) {
            tagAdapter.onSelected(position, tagView.getTagView());
        } else {
            tagAdapter.onUnselected(position, tagView.getTagView());
        }
    }
}
