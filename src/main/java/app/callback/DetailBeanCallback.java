/*
 * Receives fetched item details, tags them with the current item's sid and stores them on the
 * detail screen. It then shows the seller and slider images and saves the bean asynchronously
 * through the detail repository.
 */
package app.callback;

import app.data.repo.DetailRepository;
import app.net.callback.DetailCallback;

import com.daltaza.core.bean.wxy.detail.DetailBean;
import com.daltaza.unk.main.activity.DetailActivity;

public class DetailBeanCallback extends DetailCallback {
    public final DetailActivity activity;

    public DetailBeanCallback(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDetail(DetailBean data) {
        // Any exception is printed and swallowed, so a failure at one step skips every step after
        // it, including the save.
        try {
            data.setSid(DetailActivity.getWare(activity).getSid());
            DetailActivity.setDetailBean(activity, data);
            DetailActivity.showSeller(activity, DetailActivity.getDetailBean(activity).getSeller());
            DetailActivity.showSliderImages(activity, data.getImages());
            DetailRepository repository = DetailActivity.getDetailRepository(activity);
            DetailBean detailBean = DetailActivity.getDetailBean(activity);
            repository.primarySubscription = repository.realm.executeTransactionAsync(db -> DetailRepository.saveDetailBean(detailBean, db));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
