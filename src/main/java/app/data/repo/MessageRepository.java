package app.data.repo;

import com.daltaza.core.CoreApplication;
import com.daltaza.core.bean.MessageBean;

import app.message.db.B;
import app.message.db.L;
import app.message.db.M;
import app.message.db.Z;
import app.message.db.ba;
import e.a.c.b.b_2;
import e.a.c.c.c_2;
import app.message.db.ca;

import io.realm.RealmFieldType;
import io.realm.RealmQuery;
import io.realm.internal.core.DescriptorOrdering;
import io.realm.internal.core.QueryDescriptor;
import io.realm.log.RealmLog;

import java.io.Serializable;
import java.util.List;

/**
 * 消息设置已读、查找等
 */

public class MessageRepository implements Serializable{

    public L realm = CoreApplication.b();

    public static void saveMessage(MessageBean messageBean, L realm){
        realm.b(messageBean);
    }

    /**
     * State 1 marks a message as read; missing sids are ignored.
     */
    public static void markMessageRead(String sid, L realm){
        realm.b();
        RealmQuery<MessageBean> query = new RealmQuery<>(realm, MessageBean.class);
        query.a("sid",sid);
        MessageBean messageBean = query.c();
        if(messageBean != null){
            messageBean.setState(1);
            realm.b(messageBean);
        }
    }

    /**
     * Delivers twice per change: the newest message through onResult, then the unread subset
     * through onResults.
     */
    public void queryMessages(QueryCallback<MessageBean> callback){
        realm.b();
        RealmQuery<MessageBean> query = new RealmQuery<>(realm, MessageBean.class);
        // sort by date, newest first
        query.b.b();
        String[] fieldNames = {"date"};
        ca[] sortOrders = {ca.DESCENDING};
        query.b.b();
        QueryDescriptor sortDescriptor = QueryDescriptor.getInstanceForSort(new ba(query.b.c()), query.c.b(), fieldNames, sortOrders);
        DescriptorOrdering ordering = query.i;
        // A query can hold only one sort; appending a second one is refused.
        if (ordering.c) {
            throw new IllegalStateException("A sorting order was already defined. It cannot be redefined");
        }
        DescriptorOrdering.nativeAppendSort(ordering.b, sortDescriptor);
        ordering.c = true;
        messageResults = query.b();
        messageResults.a(element -> {
            // Empty or null results trigger neither callback, not even onFailure.
            if(element != null && element.size() > 0){
                element.a.b();
                MessageBean messageBean = (MessageBean) element.a.a(element.b, element.c, element.d.a(0));
                if(messageBean != null && callback != null){
                    callback.onResult(messageBean);
                }
                RealmQuery realmQuery = element.b();
                // unread messages only
                Integer state = 0;
                realmQuery.b.b();
                c_2 stateField = realmQuery.d.a("state", RealmFieldType.INTEGER);
                if (state == null) {
                    realmQuery.c.a(stateField.b(), stateField.c());
                } else {
                    realmQuery.c.a(stateField.b(), stateField.c(), state.intValue());
                }
                Z realmResults = realmQuery.a();
                if(callback != null){
                    callback.onResults(realmResults);
                }
            }
        });
    }

    /**
     * Removes listeners from messageResults but does not close the shared Realm, unlike the other
     * repositories.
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
            if(messageResults != null){
                B results = messageResults;
                // Only logs on a closed Realm; listener removal still runs.
                if (results.a.isClosed()) {
                    RealmLog.c("Calling removeChangeListener on a closed Realm %s, make sure to close all listeners before closing the Realm.",
                            results.a.e_4.f);
                }
                results.d.h();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public M primarySubscription;
    public M secondarySubscription;
    public Z<MessageBean> messageResults;

    /**
     * Calls onFailure both when the sorted results are empty and when the copied list is empty, so
     * callers get exactly one callback.
     */
    public void dispatchResults(QueryCallback callback, Z realmResults){
        B sortedResults = realmResults.a("date", ca.DESCENDING);
        if (sortedResults.size() <= 0) {
            if (callback != null) {
                callback.onFailure();
            }
            return;
        }
        List<MessageBean> list = realm.a(sortedResults);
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
