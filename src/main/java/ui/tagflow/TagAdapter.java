/*
 * Supplies tag data and per-item views to a flow layout, with hooks for selection. Subclasses
 * build each view in getView, and the selection callbacks do nothing visible by default.
 */
package ui.tagflow;

import android.view.View;

import com.zhy.view.flowlayout.FlowLayout;

import java.util.HashSet;
import java.util.List;

public abstract class TagAdapter<T> {
    public List<T> tagDatas;
    /**
     * Assigned by whoever uses the adapter to hear about data changes; nothing in this class calls
     * it.
     */
    public OnDataChangedListener listener;
    @Deprecated
    public HashSet<Integer> selectedPositions = new HashSet<>();
    /**
     * Stores the list reference as given, so later edits to that list show through.
     */
    public TagAdapter(List<T> datas)
    {
        tagDatas = datas;
    }

    public interface OnDataChangedListener
    {
        void onChanged();
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /**
     * Returns false by default; subclasses override it to mark an item as selected.
     */
    public boolean setSelected(int position, T t) {
        return false;
    }

    public void onSelected(int position, View view) {
        // the message is built but not written anywhere
        String message = "onSelected " + position;
    }

    public void onUnselected(int position, View view) {
        // the message is built but not written anywhere
        String message = "unSelected " + position;
    }

}
