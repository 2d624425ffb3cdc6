/*
 * Stores a Realm record keyed by sid with shop and item text, several link and token strings,
 * three float amounts, sales, mtype and state ints and a date stamp. Every public getter and
 * setter forwards to a realmGet$ or realmSet$ method; here those touch the plain fields, and a
 * Realm proxy subclass overrides them to reach stored data, so callers should use the accessors
 * rather than the public fields. The constructor writes defaults through the same hooks before any
 * caller value arrives.
 */
package com.daltaza.core.bean;

import app.util.AppUtils;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.annotations.PrimaryKey;
import app.message.db.MessageBeanRealmProxyInterface;

public class MessageBean extends RealmObject implements MessageBeanRealmProxyInterface{

    public String sicon;
    public String shopTitle;
    /**
     * Stored as a float and passed through unchanged by setCoupon; no rounding or range check is
     * applied, and the same holds for sprice and syprice.
     */
    public float coupon;
    public String simgs;
    public String sllink;
    /**
     * Primary key of the record; the constructor gives every new instance the same empty sid, so a
     * distinct one must be set before storing, since Realm allows only one object per primary key
     * value.
     */
    @PrimaryKey
    public String sid;
    public String cllink;
    public String crllink;
    public String crslink;
    public String crtoken;
    /**
     * Set by the constructor to the creation time in yyyy-MM-dd HH:mm:ss form, the finest stamp
     * among these beans, and replaceable through setDate.
     */
    public String date;
    public float sprice;
    public float syprice;
    public int sales;
    /**
     * mtype and state have no declared ranges here; both start at 0 and take any int a caller
     * passes.
     */
    public int mtype;
    public int state;
    public String sname;
    public String provcity;

    public MessageBean(){
        // a Realm proxy sets up its object context before the defaults are written
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // sid, sllink and cllink get non-null String defaults, while sicon, shopTitle, simgs,
        // crllink, crslink, crtoken, sname and provcity stay null until set.
        realmSet$sid("");
        realmSet$sllink("");
        realmSet$cllink("");
        // Writing 0 repeats the Java default for a plain object, but on a proxy it stores the
        // value through realmSet$, so mtype and state are set explicitly either way.
        realmSet$mtype(0);
        realmSet$date(AppUtils.formatNow("yyyy-MM-dd HH:mm:ss"));
        realmSet$state(0);
    }

    public String getSicon() {
        return realmGet$sicon();
    }

    public String getShopTitle() {
        return realmGet$shopTitle();
    }

    public float getCoupon() {
        return realmGet$coupon();
    }

    public String getSimgs() {
        return realmGet$simgs();
    }

    public String getSllink() {
        return realmGet$sllink();
    }

    public String getSid() {
        return realmGet$sid();
    }

    public String getCllink() {
        return realmGet$cllink();
    }

    public String getDate() {
        return realmGet$date();
    }

    public float getSprice() {
        return realmGet$sprice();
    }

    public float getSyprice() {
        return realmGet$syprice();
    }

    public int getMtype() {
        return realmGet$mtype();
    }

    public void setSicon(String sicon) {
        realmSet$sicon(sicon);
    }

    public void setShopTitle(String shopTitle) {
        realmSet$shopTitle(shopTitle);
    }

    public void setCoupon(float coupon) {
        realmSet$coupon(coupon);
    }

    public void setSimgs(String simgs) {
        realmSet$simgs(simgs);
    }

    public void setSllink(String sllink) {
        realmSet$sllink(sllink);
    }

    public void setSid(String sid) {
        // Replaces the empty default key; on an object Realm already manages, Realm refuses a
        // change to the primary key.
        realmSet$sid(sid);
    }

    public void setCllink(String cllink) {
        realmSet$cllink(cllink);
    }

    public void setDate(String date) {
        realmSet$date(date);
    }

    public void setSprice(float sprice) {
        realmSet$sprice(sprice);
    }

    public void setSyprice(float syprice) {
        realmSet$syprice(syprice);
    }

    public void setMtype(int mtype) {
        realmSet$mtype(mtype);
    }

    public void setSname(String sname) {
        realmSet$sname(sname);
    }

    public String getSname() {
        return realmGet$sname();
    }

    public void setSales(int sales) {
        realmSet$sales(sales);
    }

    public int getSales() {
        return realmGet$sales();
    }

    public void setProvcity(String provcity) {
        realmSet$provcity(provcity);
    }

    public String getProvcity() {
        return realmGet$provcity();
    }

    public void setCrllink(String crllink) {
        realmSet$crllink(crllink);
    }

    public void setCrslink(String crslink) {
        realmSet$crslink(crslink);
    }

    public void setCrtoken(String crtoken) {
        realmSet$crtoken(crtoken);
    }

    public String getCrllink() {
        return realmGet$crllink();
    }

    public String getCrslink() {
        return realmGet$crslink();
    }

    public String getCrtoken() {
        return realmGet$crtoken();
    }

    /**
     * Returns the int set by setState, which is 0 for a fresh object.
     */
    public int getState(){
        return realmGet$state();
    }

    public void setState(int state) {
        realmSet$state(state);
    }

    /**
     * The realmGet$ and realmSet$ pairs from here on are the storage hooks named by
     * MessageBeanRealmProxyInterface; each one just reads or assigns its field, and the public
     * accessors above call nothing else.
     */
    @Override
    public String realmGet$shopTitle() {
        return shopTitle;
    }

    @Override
    public void realmSet$shopTitle(String shopTitle) {
        this.shopTitle = shopTitle;
    }

    @Override
    public String realmGet$sicon() {
        return sicon;
    }

    @Override
    public void realmSet$sicon(String sicon) {
        this.sicon = sicon;
    }

    @Override
    public float realmGet$coupon() {
        return coupon;
    }

    @Override
    public void realmSet$coupon(float coupon) {
        this.coupon = coupon;
    }

    @Override
    public String realmGet$simgs() {
        return simgs;
    }

    @Override
    public void realmSet$simgs(String simgs) {
        this.simgs = simgs;
    }

    @Override
    public String realmGet$sid() {
        return sid;
    }

    /**
     * Assigns the key field directly; primary-key rules are left to Realm and are not checked
     * here.
     */
    @Override
    public void realmSet$sid(String sid) {
        this.sid = sid;
    }

    @Override
    public String realmGet$sllink() {
        return sllink;
    }

    @Override
    public void realmSet$sllink(String sllink) {
        this.sllink = sllink;
    }

    @Override
    public String realmGet$cllink() {
        return cllink;
    }

    @Override
    public void realmSet$cllink(String cllink) {
        this.cllink = cllink;
    }

    @Override
    public String realmGet$date() {
        return date;
    }

    /**
     * Only this hook and the constructor write date; setDate forwards here without reformatting,
     * so any string is accepted.
     */
    @Override
    public void realmSet$date(String date) {
        this.date = date;
    }

    @Override
    public float realmGet$sprice() {
        return sprice;
    }

    @Override
    public void realmSet$sprice(float sprice) {
        this.sprice = sprice;
    }

    @Override
    public float realmGet$syprice() {
        return syprice;
    }

    @Override
    public void realmSet$syprice(float syprice) {
        this.syprice = syprice;
    }

    @Override
    public int realmGet$sales() {
        return sales;
    }

    @Override
    public void realmSet$sales(int sales) {
        this.sales = sales;
    }

    @Override
    public String realmGet$provcity() {
        return provcity;
    }

    @Override
    public void realmSet$provcity(String provcity) {
        this.provcity = provcity;
    }

    @Override
    public int realmGet$mtype() {
        return mtype;
    }

    @Override
    public void realmSet$mtype(int mtype) {
        this.mtype = mtype;
    }

    @Override
    public String realmGet$crllink() {
        return crllink;
    }

    @Override
    public void realmSet$crllink(String crllink) {
        this.crllink = crllink;
    }

    @Override
    public String realmGet$crslink() {
        return crslink;
    }

    @Override
    public void realmSet$crslink(String crslink) {
        this.crslink = crslink;
    }

    @Override
    public String realmGet$sname() {
        return sname;
    }

    @Override
    public void realmSet$sname(String sname) {
        this.sname = sname;
    }

    @Override
    public String realmGet$crtoken() {
        return crtoken;
    }

    @Override
    public void realmSet$crtoken(String crtoken) {
        this.crtoken = crtoken;
    }

    @Override
    public int realmGet$state() {
        return state;
    }

    @Override
    public void realmSet$state(int state) {
        this.state = state;
    }
}
