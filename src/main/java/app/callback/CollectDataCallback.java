/*
 * Receives the favourites query results for CollectActivity. A non-empty list is stored in the
 * activity; otherwise the empty state is shown. In both cases the activity's stored list is then
 * pushed into its adapter.
 */
package app.callback;

import com.daltaza.core.bean.WareBean;
import com.daltaza.unk.main.activity.CollectActivity;

import app.data.repo.QueryCallback;

import java.util.List;

/**
 * 收藏回调
 */
public class CollectDataCallback extends QueryCallback<WareBean> {
    public final CollectActivity activity;

    public CollectDataCallback(CollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResults(List<WareBean> results) {
        if (results != null && results.size() > 0) {
            CollectActivity.setWares(activity, results);
        } else {
            activity.setLoadingState(0, "没有收藏的宝贝");
        }
        // On a null or empty result this shows again whatever list the activity already held.
        CollectActivity.getAdapter(activity).setNewData(CollectActivity.getWares(activity));
    }
}
