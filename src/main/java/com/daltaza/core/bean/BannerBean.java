/*
 * Stores a Realm banner record keyed by bname, with an icon, links, shops, an int btype, a date
 * stamp and an optional link to another BannerBean. Public getters and setters delegate to
 * realmGet$ and realmSet$ methods that here touch the plain fields and that a Realm proxy subclass
 * overrides to reach stored data. The constructor stamps date, so a fresh banner has one before
 * any setter runs.
 */
package com.daltaza.core.bean;

import app.util.AppUtils;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.annotations.PrimaryKey;
import app.message.db.BannerBeanRealmProxyInterface;

public class BannerBean extends RealmObject implements BannerBeanRealmProxyInterface{

    /**
     * Primary key: Realm keeps at most one banner per bname, so storing a second object with the
     * same bname either fails or replaces the first, depending on whether a plain insert or an
     * insert-or-update call is used.
     */
    @PrimaryKey
    public String bname;
    public String bicon;
    public String date;
    public String links;
    public String shops;
    public int btype;
    /**
     * A link to another BannerBean of the same type; null means no linked banner.
     */
    public BannerBean bean;

    public BannerBean(){
        // a Realm proxy sets up its object context before the defaults are written
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Uses the yyyyMMdd:HHmm pattern, so the stamp carries the minute of creation as well as
        // the day; setDate can overwrite it.
        realmSet$date(AppUtils.formatNow("yyyyMMdd:HHmm"));
    }

    public void setBname(String bname) {
        realmSet$bname(bname);
    }

    public void setDate(String date) {
        realmSet$date(date);
    }

    public void setBtype(int btype) {
        realmSet$btype(btype);
    }

    public void setBicon(String bicon) {
        realmSet$bicon(bicon);
    }

    public void setBean(BannerBean bean) {
        realmSet$bean(bean);
    }

    public void setLinks(String links) {
        realmSet$links(links);
    }

    public String getLinks() {
        return realmGet$links();
    }

    public void setShops(String shops) {
        realmSet$shops(shops);
    }

    public String getShops() {
        return realmGet$shops();
    }

    public String getBname() {
        return realmGet$bname();
    }

    public String getDate() {
        return realmGet$date();
    }

    public int getBtype() {
        return realmGet$btype();
    }

    public String getBicon() {
        return realmGet$bicon();
    }

    public BannerBean getBean() {
        return realmGet$bean();
    }

    @Override
    public String realmGet$bname() {
        return bname;
    }

    @Override
    public void realmSet$bname(String bname) {
        this.bname = bname;
    }

    @Override
    public String realmGet$bicon() {
        return bicon;
    }

    @Override
    public void realmSet$bicon(String bicon) {
        this.bicon = bicon;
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
    public String realmGet$links() {
        return links;
    }

    @Override
    public void realmSet$links(String links) {
        this.links = links;
    }

    @Override
    public String realmGet$shops() {
        return shops;
    }

    @Override
    public void realmSet$shops(String shops) {
        this.shops = shops;
    }

    @Override
    public int realmGet$btype() {
        return btype;
    }

    @Override
    public void realmSet$btype(int btype) {
        this.btype = btype;
    }

    @Override
    public BannerBean realmGet$bean() {
        return bean;
    }

    @Override
    public void realmSet$bean(BannerBean bean) {
        this.bean = bean;
    }
}
