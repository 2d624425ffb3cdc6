/*
 * Receives an item's detail image list and shows it in the screen's image adapter. It also copies
 * the list onto any stored detail bean and updates the saved record for the current sid
 * asynchronously. Null data or an empty list changes nothing.
 */
package app.callback;

import app.data.repo.DetailRepository;
import app.net.callback.DetailCallback;

import com.daltaza.core.bean.wxy.detail.DetailBean;
import com.daltaza.unk.main.activity.DetailActivity;

public class DetailItemCallback extends DetailCallback {
    public final DetailActivity activity;

    public DetailItemCallback(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDetail(DetailBean data) {
        if (null != data) {
            io.realm.RealmList<String> itemDetail = data.getItem_detail();
            if (null != itemDetail && itemDetail.size() > 0) {
                try {
                    // subList over the full range, from 0 to size, hands the screen a plain List
                    // holding every entry.
                    DetailActivity.setDetailImages(activity, itemDetail.subList(0, itemDetail.size()));
                    DetailActivity.getImageAdapter(activity).setNewData(DetailActivity.getDetailImages(activity));
                    if (null != DetailActivity.getDetailBean(activity)) {
                        DetailActivity.getDetailBean(activity).setItem_detail(itemDetail);
                    }
                    DetailRepository repository = DetailActivity.getDetailRepository(activity);
                    String sid = DetailActivity.getWare(activity).getSid();
                    // This write is held in the repository's secondary subscription, so it does
                    // not overwrite the primary one set when the full bean is saved.
                    repository.secondarySubscription = repository.realm.executeTransactionAsync(db -> DetailRepository.updateDetailItem(sid, itemDetail, db));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
