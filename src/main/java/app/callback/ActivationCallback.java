/*
 * When the activation request succeeds, builds an ActiveBean from the current device and date and
 * writes it to Realm through ActiveBeanRepository. The response body is not read; the record is
 * built only from local values.
 */
package app.callback;

import com.daltaza.core.bean.ActiveBean;
import com.daltaza.unk.main.activity.HomeActivity;

import app.data.repo.ActiveBeanRepository;
import app.net.HttpCallback;
import app.util.AppUtils;

public class ActivationCallback extends HttpCallback {
    public final HomeActivity activity;
    public final ActiveBeanRepository repository;

    public ActivationCallback(HomeActivity activity, ActiveBeanRepository repository) {
        this.activity = activity;
        this.repository = repository;
    }

    @Override
    public void onSuccess(String body) {
        // Any exception while building or saving is printed and swallowed, so a failed save leaves
        // no record and reaches no caller.
        try {
            ActiveBean activeBean = new ActiveBean();
            activeBean.setCid(AppUtils.getCid());
            activeBean.setImei(AppUtils.getImei(activity));
            activeBean.setDate(AppUtils.formatNow("yyyy-MM-dd"));
            activeBean.setVscode(1004);
            activeBean.setToken("");

            // Store the activation record inside a transaction
            repository.realm.executeTransaction(realm -> ActiveBeanRepository.saveActive(activeBean, realm));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
