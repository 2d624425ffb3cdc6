package app.data.repo;

import com.daltaza.core.CoreApplication;
import com.daltaza.core.bean.wxy.detail.DetailBean;

import app.message.db.L;
import app.message.db.M;
import app.message.db.T;
import e.a.c.b.b_2;

import io.realm.RealmQuery;

import java.io.Serializable;

public class DetailRepository implements Serializable{

    public L realm = CoreApplication.b();

    /**
     * Does nothing when no detail row has this sid; it never inserts a new one.
     */
    public static void updateDetailItem(String sid, T realmList, L realm) {
        realm.b();
        RealmQuery<DetailBean> query = new RealmQuery<>(realm, DetailBean.class);
        query.a("sid", sid);
        DetailBean detail = query.c();
        if (detail != null) {
            detail.setItem_detail(realmList);
            realm.b(detail);
        }
    }



    public static void saveDetailBean(DetailBean detailBean, L realm) {
        realm.b(detailBean);
    }


    /**
     * Cancels both subscriptions, then closes the Realm; any exception is only printed, so a
     * failure part way leaves later steps undone.
     */
    public void release() {
        try {
            if (primarySubscription != null) {
                ((b_2) primarySubscription).a();
                primarySubscription = null;
            }
            if(secondarySubscription != null){
                ((b_2) secondarySubscription).a();
            }
            if (realm != null) {
                realm.close();
                // Nulled so a repeated release does not close the Realm twice.
                realm = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public M primarySubscription;
    public M secondarySubscription;

}
