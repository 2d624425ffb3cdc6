/*
 * Persists MessageBean records in Realm, marks a message read by sid, and watches all messages
 * asynchronously. queryMessages sorts by date, newest first, and keeps the async results in
 * messageResults with a change listener on them. On each non-empty update the listener reports the
 * newest message through onResult and the messages with state 0 through onResults. dispatchResults
 * sorts a given result set and passes detached copies to the callback. release removes the
 * listener, cancels the tasks and closes the owned Realm.
 */
package app.data.repo;

import com.daltaza.core.CoreApplication;
import com.daltaza.core.bean.MessageBean;

import io.realm.OrderedRealmCollectionImpl;
import io.realm.Realm;
import io.realm.RealmAsyncTask;
import io.realm.RealmResults;
import io.realm.Sort;

import io.realm.RealmQuery;

import java.io.Serializable;
import java.util.List;

/**
 * 消息设置已读、查找等
 */

public class MessageRepository implements Serializable{

    public Realm realm = CoreApplication.getRealm();

    public static void saveMessage(MessageBean messageBean, Realm realm){
        realm.insertOrUpdate(messageBean);
    }

    /**
     * Sets state to 1 on the first message with this sid, which takes it out of the state 0 set
     * that queryMessages reports; with no match nothing is written.
     */
    public static void markMessageRead(String sid, Realm realm){
        realm.checkIfValid();
        RealmQuery<MessageBean> query = new RealmQuery<>(realm, MessageBean.class);
        query.equalTo("sid",sid);
        MessageBean messageBean = query.findFirst();
        if(messageBean != null){
            messageBean.setState(1);
            realm.insertOrUpdate(messageBean);
        }
    }

    /**
     * Returns at once and results arrive later on the listener. Realm calls the listener again
     * after each later change, so both callbacks can fire many times.
     */
    public void queryMessages(QueryCallback<MessageBean> callback){
        realm.checkIfValid();
        RealmQuery<MessageBean> query = new RealmQuery<>(realm, MessageBean.class);
        // sort by date, newest first
        String[] fieldNames = {"date"};
        Sort[] sortOrders = {Sort.DESCENDING};
        query.sort(fieldNames, sortOrders);
        messageResults = query.findAllAsync();
        messageResults.addChangeListener(results -> {
            // An empty result set triggers neither callback.
            if(results != null && results.size() > 0){
                MessageBean messageBean = results.get(0);
                if(messageBean != null && callback != null){
                    callback.onResult(messageBean);
                }
                RealmQuery realmQuery = results.where();
                // unread messages only
                Integer state = 0;
                // This filter runs synchronously inside the listener, over the results as they
                // stand at this update.
                realmQuery.equalTo("state", state);
                RealmResults realmResults = realmQuery.findAll();
                if(callback != null){
                    callback.onResults(realmResults);
                }
            }
        });
    }

    /**
     * Cancels both subscriptions, removes the listeners from messageResults, then closes and clears
     * the Realm, as the other repositories do.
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
            if(messageResults != null){
                messageResults.removeAllChangeListeners();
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
    /**
     * Kept so release can remove its listeners; each queryMessages call replaces it and adds a new
     * listener.
     */
    public RealmResults<MessageBean> messageResults;

    /**
     * An empty set and an empty copy both end in onFailure. Otherwise the callback gets unmanaged
     * copies, which stay readable after the Realm closes. This uses the owned Realm, so it must be
     * called before release sets it to null.
     */
    public void dispatchResults(QueryCallback callback, RealmResults realmResults){
        OrderedRealmCollectionImpl sortedResults = realmResults.sort("date", Sort.DESCENDING);
        if (sortedResults.size() <= 0) {
            if (callback != null) {
                callback.onFailure();
            }
            return;
        }
        List<MessageBean> list = realm.copyFromRealm(sortedResults);
        if (list.size() <= 0) {
            if (callback != null) {
                callback.onFailure();
            }
        } else {
            if (callback != null) {
                callback.onResults(list);
            }
        }
    }
}
