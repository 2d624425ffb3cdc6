/*
 * Holds a Realm user record: userid, nick, phone, psw, an int sex, an int coins count and three
 * long times for creation, login and logout. Each public getter and setter forwards to a realmGet$
 * or realmSet$ hook that here reads or assigns the plain field and that a Realm proxy subclass
 * overrides to reach stored data. No defaults are written and no primary key is declared, so a new
 * object starts with null strings and zero numbers.
 */
package com.daltaza.core.bean;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import app.message.db.UserBeanRealmProxyInterface;

public class UserBean extends RealmObject implements UserBeanRealmProxyInterface {

    public int coins;
    /**
     * The three times are plain longs with no unit or format imposed here; they read 0 until their
     * setters run.
     */
    public long createTime;
    public long loginTime;
    public long logoutTime;

    public int sex;
    public String nick;
    public String phone;
    public String psw;

    /**
     * userid is an ordinary field, not a primary key, so Realm stores two users with the same
     * userid as separate rows.
     */
    public String userid;
    
    public UserBean(){
        // a Realm proxy sets up its object context on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getUserid() {
        return realmGet$userid();
    }

    public int getSex(){
        return realmGet$sex();
    }

    public String getNick() {
        return realmGet$nick();
    }

    public String getPhone() {
        return realmGet$phone();
    }

    public String getPsw() {
        return realmGet$psw();
    }

    public int getCoins() {
        return realmGet$coins();
    }

    public long getCreateTime() {
        return realmGet$createTime();
    }

    public long getLoginTime() {
        return realmGet$loginTime();
    }

    /**
     * Returns logoutTime, which is 0 until setLogoutTime is called; nothing here orders it against
     * loginTime.
     */
    public long getLogoutTime() {return realmGet$logoutTime();}

    public void setUserid(String userid) {
        realmSet$userid(userid);
    }

    public void setSex(int sex){
        realmSet$sex(sex);
    }

    /**
     * coins takes any int, including negatives; no limits are applied here.
     */
    public void setCoins(int coins) {
        realmSet$coins(coins);
    }

    public void setLoginTime(long loginTime) {
        realmSet$loginTime(loginTime);
    }

    public void setLogoutTime(long logoutTime) {
        realmSet$logoutTime(logoutTime);
    }

    public void setNick(String nick) {
        realmSet$nick(nick);
    }

    public void setPhone(String phone) {
        realmSet$phone(phone);
    }

    public void setPsw(String psw) {
        realmSet$psw(psw);
    }

    public void setCreateTime(long createTime) {
        realmSet$createTime(createTime);
    }

    /**
     * The realmGet$ and realmSet$ pairs from here on implement UserBeanRealmProxyInterface and
     * just read or assign the matching field.
     */
    @Override
    public int realmGet$sex(){
        return sex;
    }

    @Override
    public void realmSet$sex(int sex){
        this.sex = sex;
    }

    @Override
    public String realmGet$userid() {
        return userid;
    }

    @Override
    public void realmSet$userid(String userid) {
        this.userid = userid;
    }

    @Override
    public String realmGet$nick() {
        return nick;
    }

    @Override
    public void realmSet$nick(String nick) {
        this.nick = nick;
    }

    @Override
    public String realmGet$phone() {
        return phone;
    }

    @Override
    public void realmSet$phone(String phone) {
        this.phone = phone;
    }

    @Override
    public String realmGet$psw() {
        return psw;
    }

    @Override
    public void realmSet$psw(String psw) {
        this.psw = psw;
    }

    @Override
    public int realmGet$coins() {
        return coins;
    }

    @Override
    public void realmSet$coins(int coins) {
        this.coins = coins;
    }

    @Override
    public long realmGet$createTime() {
        return createTime;
    }

    @Override
    public void realmSet$createTime(long createTime) {
        this.createTime = createTime;
    }

    @Override
    public long realmGet$loginTime() {
        return loginTime;
    }

    @Override
    public void realmSet$loginTime(long loginTime) {
        this.loginTime = loginTime;
    }

    @Override
    public long realmGet$logoutTime() {
        return logoutTime;
    }

    @Override
    public void realmSet$logoutTime(long logoutTime) {
        this.logoutTime = logoutTime;
    }
}
