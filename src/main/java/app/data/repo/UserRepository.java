/*
 * Upserts a UserBean into a Realm the caller passes; each instance also holds its own Realm and an
 * async task handle for callers to use.
 */
package app.data.repo;

import com.daltaza.core.CoreApplication;
import com.daltaza.core.bean.UserBean;

import io.realm.Realm;
import io.realm.RealmAsyncTask;

import io.realm.RealmQuery;

import java.io.Serializable;

/**
 * 用户表操作:
 * 1.存储用户信息
 */

public class UserRepository implements Serializable{
    public Realm realm = CoreApplication.getRealm();

    /**
     * If a user with the same phone is already stored, its login time is updated first. The passed
     * bean is then written through insertOrUpdate either way, inside the caller's write
     * transaction.
     */
    public static void saveUser(UserBean userBean, Realm realm){
        realm.checkIfValid();
        RealmQuery<UserBean> query = new RealmQuery<>(realm, UserBean.class);
        query.equalTo("phone", userBean.getPhone());
        UserBean storedUser = query.findFirst();
        if(storedUser != null){
            storedUser.setLoginTime(userBean.getLoginTime());
        }
        realm.insertOrUpdate(userBean);
    }

    public RealmAsyncTask subscription;
}
