/*
 * Static helpers insert or update one model object, or delete every row of a model class, in the
 * Realm passed in; Realm accepts both only inside a write transaction.
 */
package app.data.repo;

import com.daltaza.core.CoreApplication;

import io.realm.Realm;
import io.realm.RealmAsyncTask;
import io.realm.RealmModel;

import java.io.Serializable;

/**
 * 搜索记录:保存、清空
 */
public class RealmHelper implements Serializable{

    public Realm realm = CoreApplication.getRealm();

    public static void saveObject(RealmModel object, Realm realm){
        realm.insertOrUpdate(object);
    }

    public static void deleteAll(Class<? extends RealmModel> clazz, Realm realm){
        realm.delete(clazz);
    }

    public RealmAsyncTask saveTask;
    public RealmAsyncTask deleteTask;
}
