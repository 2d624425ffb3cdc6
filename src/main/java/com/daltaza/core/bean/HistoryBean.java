/*
 * Keeps one Realm row per search keyword with a date stamp, read and written through getters and
 * setters that delegate to the realmGet$ and realmSet$ hooks a Realm proxy overrides.
 */
package com.daltaza.core.bean;

import app.util.AppUtils;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.annotations.PrimaryKey;
import app.message.db.HistoryBeanRealmProxyInterface;

public class HistoryBean extends RealmObject implements HistoryBeanRealmProxyInterface {

    /**
     * As the primary key, each keyword appears at most once, so storing the same keyword again
     * updates the existing row through an insert-or-update call and fails with a plain insert.
     */
    @PrimaryKey
    public String keyword;

    public String date;

    public HistoryBean() {
        // a Realm proxy sets up its object context before the defaults are written
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The stamp uses the yyyyMMdd HH:mm pattern, which differs from the patterns in the other
        // beans.
        realmSet$date(AppUtils.formatNow("yyyyMMdd HH:mm"));
    }

    public void setKeyword(String keyword) {
        realmSet$keyword(keyword);
    }

    public void setDate(String date) {
        realmSet$date(date);
    }

    public String getKeyword() {
        return realmGet$keyword();
    }

    public String getDate() {
        return realmGet$date();
    }

    @Override
    public String realmGet$keyword() {
        return keyword;
    }

    @Override
    public void realmSet$keyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public String realmGet$date() {
        return date;
    }

    @Override
    public void realmSet$date(String date) {
        this.date = date;
    }
}
