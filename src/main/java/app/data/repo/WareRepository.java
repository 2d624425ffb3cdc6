package app.data.repo;

import com.daltaza.core.CoreApplication;
import com.daltaza.core.bean.WareBean;

import app.message.db.L;
import app.message.db.M;
import app.message.db.Z;
import e.a.c.b.b_2;

import io.realm.RealmQuery;

import java.io.Serializable;

/**
 * 收藏、浏览
 */

public class WareRepository implements Serializable{

    public L realm = CoreApplication.b();

    public static void setBrowsed(String sid, boolean browsed, L realm) {
        realm.b();
        RealmQuery<WareBean> query = new RealmQuery<>(realm, WareBean.class);
        query.a("sid", sid);
        WareBean wareResponse = query.c();
        if (wareResponse != null) {
            // Skips the write when the flag already matches, avoiding a needless change
            // notification.
            if (wareResponse.isBrowsed() == browsed) {
                return;
            }
            wareResponse.setBrowsed(browsed);
            realm.b(wareResponse);
        }
    }

    public static void setCollected(String sid, boolean collected, L realm) {
        realm.b();
        RealmQuery<WareBean> query = new RealmQuery<>(realm, WareBean.class);
        query.a("sid", sid);
        WareBean wareResponse = query.c();
        if (wareResponse != null) {
            if (wareResponse.isCollected() == collected) {
                return;
            }
            wareResponse.setCollected(collected);
            realm.b(wareResponse);
        }
    }

    /**
     * Runs setCollected on the async transaction's own Realm, not this instance's; the lambda
     * parameter shadows the field.
     */
    public void setCollectedAsync(String id, boolean collected, L.a_2.b_2 callback){
        // Stored so release can cancel the pending transaction.
        secondarySubscription = realm.a(realm -> {
            setCollected(id,collected,realm);
        },new CallbackWrapper(callback));
    }

    public static void setCarouselLink(String sid, String carouselLink, L realm) {
        realm.b();
        RealmQuery<WareBean> query = new RealmQuery<>(realm, WareBean.class);
        query.a("sid", sid);
        WareBean wareResponse = query.c();
        if (wareResponse != null) {
            wareResponse.setCrslink(carouselLink);
            realm.b(wareResponse);
        }
    }

    public static void saveWare(WareBean wareBean, L realm){
        realm.b(wareBean);
    }

    /**
     * Narrows an existing result set to collected items; results go through onResults even when
     * empty.
     */
    public static void queryCollected(QueryCallback callback, Z realmResults){
        RealmQuery realmQuery = realmResults.b();
        realmQuery.a("collected",true);
        Z realmResults1 = realmQuery.a();
        if(callback != null){
            callback.onResults(realmResults1);
        }
    }

    /**
     * Same as queryCollected but for browsed items.
     */
    public static void queryBrowsed(QueryCallback callback,Z realmResults){
        RealmQuery realmQuery = realmResults.b();
        realmQuery.a("browsed",true);
        Z realmResults1 = realmQuery.a();
        if(callback != null){
            callback.onResults(realmResults1);
        }
    }

    /**
     * Cancels both subscriptions, then closes and clears the Realm; errors are printed, not
     * rethrown.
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
                realm = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public M primarySubscription;
    public M secondarySubscription;
}
