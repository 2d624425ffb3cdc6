/*
 * Stores DetailBean records in Realm and replaces the item detail list of a stored record found by
 * sid. The static helpers work on whatever Realm the caller passes. Each instance owns its own
 * Realm and two async task handles, and release cancels the handles and closes that Realm.
 */
package app.data.repo;

import com.daltaza.core.CoreApplication;
import com.daltaza.core.bean.wxy.detail.DetailBean;

import io.realm.Realm;
import io.realm.RealmAsyncTask;
import io.realm.RealmList;

import io.realm.RealmQuery;

import java.io.Serializable;

public class DetailRepository implements Serializable{

    public Realm realm = CoreApplication.getRealm();

    /**
     * Only the first DetailBean whose sid matches is changed; with no match nothing is written.
     * Realm only allows these writes inside a write transaction on the given Realm.
     */
    public static void updateDetailItem(String sid, RealmList<String> realmList, Realm realm) {
        realm.checkIfValid();
        RealmQuery<DetailBean> query = new RealmQuery<>(realm, DetailBean.class);
        query.equalTo("sid", sid);
        DetailBean detail = query.findFirst();
        if (detail != null) {
            detail.setItem_detail(realmList);
            realm.insertOrUpdate(detail);
        }
    }



    public static void saveDetailBean(DetailBean detailBean, Realm realm) {
        realm.insertOrUpdate(detailBean);
    }


    /**
     * Cancels the pending async tasks before closing the owned Realm; any exception is printed and
     * swallowed, so release never throws.
     */
    public void release() {
        try {
            if (primarySubscription != null) {
                primarySubscription.cancel();
                primarySubscription = null;
            }
            if(secondarySubscription != null){
                secondarySubscription.cancel();
            }
            if (realm != null) {
                realm.close();
                realm = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public RealmAsyncTask primarySubscription;
    public RealmAsyncTask secondarySubscription;

}
