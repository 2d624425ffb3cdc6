/*
 * Fills the history screen from a query. A non-empty result replaces the screen's items, while a
 * null or empty one shows the no-history message. The adapter is then refreshed with the screen's
 * items, which stay unchanged when the result is empty.
 */
package app.callback;

import app.data.repo.QueryCallback;

import com.daltaza.core.bean.WareBean;
import com.daltaza.unk.main.activity.HistoryActivity;

import java.util.List;

public class HistoryLoadCallback extends QueryCallback<WareBean> {
    public final HistoryActivity activity;

    public HistoryLoadCallback(HistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResults(List<WareBean> data) {
        if (null != data && data.size() > 0) {
            HistoryActivity.setItems(activity, data);
        } else {
            activity.setLoadingState(0, "没有浏览记录");
        }
        HistoryActivity.getAdapter(activity).setNewData(HistoryActivity.getItems(activity));
    }
}
