/*
 * Reads and writes ActiveBean records in Realm: a static helper upserts a record into a Realm the
 * caller passes, and an instance method uses its own Realm to find the record dated today.
 */
package app.data.repo;

import com.daltaza.core.CoreApplication;
import com.daltaza.core.bean.ActiveBean;

import app.util.AppUtils;

import io.realm.Realm;

import io.realm.RealmQuery;

import java.io.Serializable;

public class ActiveBeanRepository implements Serializable{

    public Realm realm = CoreApplication.getRealm();

    public static void saveActive(ActiveBean activeBean, Realm realm){
        realm.insertOrUpdate(activeBean);
    }

    public ActiveBean findTodayActive(){
        // The stored date field must use this same yyyy-MM-dd text, or no record matches and
        // findFirst returns null.
        String now = AppUtils.formatNow("yyyy-MM-dd");

        realm.checkIfValid();
        RealmQuery<ActiveBean> query = new RealmQuery<>(realm, ActiveBean.class);
        query.equalTo("date",now);
        return query.findFirst();
    }
}
