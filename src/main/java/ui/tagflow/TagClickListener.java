/*
 * Handles a click on one tag by asking the flow layout to apply selection for that tag's position.
 * It then passes the click on to the layout's tag click listener, if one is set.
 */
package ui.tagflow;

import android.view.View;

import com.zhy.view.flowlayout.TagFlowLayout;

public class TagClickListener implements View.OnClickListener {
    public final int position;
    public final TagView tagView;
    public final TagFlowLayout flowLayout;

    public TagClickListener(TagFlowLayout layout, TagView tagView, int position){
        this.flowLayout = layout;
        this.tagView = tagView;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
        flowLayout.doSelect(this.tagView, this.position);
        // The layout's listener is optional, and without this check a missing listener would
        // throw.
        if (flowLayout.getOnTagClickListener() != null) {
            flowLayout.getOnTagClickListener().onTagClick(this.tagView, this.position, flowLayout);
        }
    }
}
