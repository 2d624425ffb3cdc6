/*
 * Keeps browsed, collected and carousel-link fields on WareBean records in Realm, and filters
 * result sets by those flags. The static setters find a ware by sid in the Realm the caller passes
 * and must run inside a write transaction. setCollectedAsync runs one of them in an async
 * transaction on the repository's own Realm and keeps the task in secondarySubscription. release
 * cancels the tasks and closes that Realm; after that, the async method can no longer run.
 */
package app.data.repo;

import com.daltaza.core.CoreApplication;
import com.daltaza.core.bean.WareBean;

import io.realm.Realm;
import io.realm.RealmAsyncTask;
import io.realm.RealmResults;

import io.realm.RealmQuery;

import java.io.Serializable;

/**
 * 收藏、浏览
 */

public class WareRepository implements Serializable{

    public Realm realm = CoreApplication.getRealm();

    /**
     * Writes only when the flag really changes; a sid with no match, or a flag that already has
     * this value, leaves the database untouched.
     */
    public static void setBrowsed(String sid, boolean browsed, Realm realm) {
        realm.checkIfValid();
        RealmQuery<WareBean> query = new RealmQuery<>(realm, WareBean.class);
        query.equalTo("sid", sid);
        WareBean ware = query.findFirst();
        if (ware != null) {
            if (ware.isBrowsed() == browsed) {
                return;
            }
            ware.setBrowsed(browsed);
            realm.insertOrUpdate(ware);
        }
    }

    /**
     * Same rules as setBrowsed, applied to the collected flag.
     */
    public static void setCollected(String sid, boolean collected, Realm realm) {
        realm.checkIfValid();
        RealmQuery<WareBean> query = new RealmQuery<>(realm, WareBean.class);
        query.equalTo("sid", sid);
        WareBean ware = query.findFirst();
        if (ware != null) {
            if (ware.isCollected() == collected) {
                return;
            }
            ware.setCollected(collected);
            realm.insertOrUpdate(ware);
        }
    }

    /**
     * The lambda's realm parameter is the background transaction's Realm and hides the field.
     * CallbackWrapper allows callback to be null. Success is reported even when no ware matched.
     */
    public void setCollectedAsync(String id, boolean collected, Realm.Transaction.OnSuccess callback){
        secondarySubscription = realm.executeTransactionAsync(realm -> {
            setCollected(id,collected,realm);
        },new CallbackWrapper(callback));
    }

    /**
     * Unlike the flag setters, this writes whenever the sid matches, even if the link has not
     * changed.
     */
    public static void setCarouselLink(String sid, String carouselLink, Realm realm) {
        realm.checkIfValid();
        RealmQuery<WareBean> query = new RealmQuery<>(realm, WareBean.class);
        query.equalTo("sid", sid);
        WareBean ware = query.findFirst();
        if (ware != null) {
            ware.setCrslink(carouselLink);
            realm.insertOrUpdate(ware);
        }
    }

    public static void saveWare(WareBean wareBean, Realm realm){
        realm.insertOrUpdate(wareBean);
    }

    /**
     * Filters the given results synchronously to collected wares and calls onResults even when the
     * filtered set is empty, unless callback is null.
     */
    public static void queryCollected(QueryCallback callback, RealmResults realmResults){
        RealmQuery realmQuery = realmResults.where();
        realmQuery.equalTo("collected",true);
        RealmResults collectedResults = realmQuery.findAll();
        if(callback != null){
            callback.onResults(collectedResults);
        }
    }

    /**
     * Same as queryCollected, but filters on the browsed flag.
     */
    public static void queryBrowsed(QueryCallback callback,RealmResults realmResults){
        RealmQuery realmQuery = realmResults.where();
        realmQuery.equalTo("browsed",true);
        RealmResults browsedResults = realmQuery.findAll();
        if(callback != null){
            callback.onResults(browsedResults);
        }
    }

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
