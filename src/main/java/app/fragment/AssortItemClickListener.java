/*
 * Handles a tap on a sub-category in AssortFragment. It moves the selected flag to the tapped
 * item, stores that item's key as the sort key, reloads the wares and reports event 30001 with the
 * item's value.
 */
package app.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daltaza.unk.main.fragment.AssortFragment;

import app.image.ImageLoader;

public class AssortItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final AssortFragment fragment;

    public AssortItemClickListener(AssortFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Tapping the item that is already selected skips the flag swap but still reloads and
        // reports.
        if (AssortFragment.getSelectedIndex(fragment) != position) {
            AssortFragment.getSmallAssorts(fragment).get(AssortFragment.getSelectedIndex(fragment)).setSelected(false);
            AssortFragment.getSmallAssorts(fragment).get(position).setSelected(true);
            AssortFragment.getSmallAdapter(fragment).notifyDataSetChanged();
            AssortFragment.setSelectedIndex(fragment, position);
        }
        AssortFragment.setSortKey(fragment, AssortFragment.getSmallAssorts(fragment).get(position).getKey());
        AssortFragment.loadWaresOf(fragment);
        ImageLoader.reportEvent("30001", AssortFragment.getSmallAssorts(fragment).get(position).getValue());
    }
}
