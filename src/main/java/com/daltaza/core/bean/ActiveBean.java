/*
 * Holds a single Realm record of imei, cid, token, date and an int vscode. Each public getter and
 * setter passes through a realmGet$ or realmSet$ method; in this class those read and write the
 * plain fields, while a Realm proxy subclass overrides them to use stored data. The constructor
 * fills in vscode and date, so a new object carries both before any setter runs.
 */
package com.daltaza.core.bean;

import app.util.AppUtils;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import app.message.db.ActiveBeanRealmProxyInterface;

public class ActiveBean extends RealmObject implements ActiveBeanRealmProxyInterface{

    /**
     * Starts at 1004 from the constructor; read it through getVscode so that a managed proxy
     * returns its stored value rather than this field.
     */
    public int vscode;

    public void setImei(String imei) {
        realmSet$imei(imei);
    }

    public void setCid(String cid) {
        realmSet$cid(cid);
    }

    public void setToken(String token) {
        realmSet$token(token);
    }

    public void setDate(String date) {
        realmSet$date(date);
    }

    public void setVscode(int vscode) {
        realmSet$vscode(vscode);
    }

    public String imei;

    public String cid;
    public String token;
    public String date;

    public ActiveBean(){
        // a Realm proxy sets up its object context before the defaults are written
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Both defaults go through realmSet$ rather than the fields, so on a proxy they land in
        // the stored object; date holds the current day as AppUtils.formatNow renders the
        // yyyy-MM-dd pattern.
        realmSet$vscode(1004);
        realmSet$date(AppUtils.formatNow("yyyy-MM-dd"));
    }

    public String getImei() {
        return realmGet$imei();
    }


    public String getCid() {
        return realmGet$cid();
    }


    public String getToken() {
        return realmGet$token();
    }


    public String getDate() {
        return realmGet$date();
    }

    public int getVscode() {
        return realmGet$vscode();
    }

    @Override
    public int realmGet$vscode(){
        return this.vscode;
    }

    @Override
    public String realmGet$imei() {
        return imei;
    }

    @Override
    public void realmSet$imei(String imei) {
        this.imei = imei;
    }

    @Override
    public String realmGet$cid() {
        return cid;
    }

    @Override
    public void realmSet$cid(String cid) {
        this.cid = cid;
    }

    @Override
    public String realmGet$token() {
        return token;
    }

    @Override
    public void realmSet$token(String token) {
        this.token = token;
    }

    @Override
    public String realmGet$date() {
        return date;
    }

    @Override
    public void realmSet$date(String date) {
        this.date = date;
    }

    @Override
    public void realmSet$vscode(int vscode) {
        this.vscode = vscode;
    }
}
