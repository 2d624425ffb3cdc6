/*
 * Models one item record stored by Realm, with sid as its primary key. Every public getter and
 * setter goes through a realmGet$ or realmSet$ accessor from WareBeanRealmProxyInterface. In this
 * class those accessors touch only the matching field, but a subclass that overrides them changes
 * where values come from and go. The constructor starts each bean as not collected and not
 * browsed. parse builds a detached copy by reading all 22 fields through the getters, and
 * SearchBean.parse is one producer of these beans.
 */
package com.daltaza.core.bean;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.annotations.PrimaryKey;
import app.message.db.WareBeanRealmProxyInterface;

public class WareBean extends RealmObject implements WareBeanRealmProxyInterface {
    /**
     * Realm treats sid as the primary key, so it identifies the stored record; parse copies it
     * unchanged, so a copy carries the same key as its source.
     */
    @PrimaryKey
    public String sid;//商品ID
    public String sname;//宝贝标题
    public String sicon;//宝贝图标
    /**
     * SearchBean.parse fills sprice from zk_final_price and syprice from reserve_price; neither
     * price is checked, so syprice may be lower than sprice.
     */
    public float sprice;//宝贝现价
    public String shopTitle;//店铺名

    /**
     * SearchBean.parse copies user_type into mtype, volume into sales and seller_id into salerid,
     * with no range or null checks.
     */
    public int mtype;//店铺类型
    public String stoken;//宝贝淘口令

    public float syprice;//宝贝原价
    /**
     * SearchBean.parse joins its small_images list into this string, or stores the icon URL alone
     * when that list is null or empty.
     */
    public String simgs;//宝贝图片列表:英文逗号隔开
    public String sllink;//宝贝长链接
    /**
     * Holds the parsed coupon amount as a float; SearchBean.parse takes it from
     * SearchBean.getCoupon, which yields 0 when the coupon text is missing or can't be parsed,
     * while couponInfo keeps the raw text.
     */
    public float coupon;//优惠券金额
    public String cllink;//优惠券链接
    public String ctoken;//优惠券淘口令

    public String provcity;//宝贝所在地

    /**
     * SearchBean.parse sets crslink, crllink and crtoken to empty strings rather than leaving them
     * null.
     */
    public String crslink;
    public String crllink;
    public String crtoken;
    public String couponInfo;//优惠券明细

    public int sales;//商品销量

    /**
     * collected and browsed are forced to false by the constructor and otherwise change only
     * through their setters, direct field writes or parse.
     */
    public boolean collected;//用户是否收藏该商品
    public boolean browsed;//用户是否浏览过该商品

    public String salerid;//卖家Id

    public WareBean() {
        // Runs realm$injectObjectContext() only for a RealmObjectProxy. A plain WareBean skips this
        // call.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The setters are used rather than the fields, so a subclass that overrides
        // realmSet$browsed or realmSet$collected also receives these false values.
        setBrowsed(false);
        setCollected(false);
    }

    /**
     * Reads through the getters, so a source whose realmGet$ accessors are overridden supplies its
     * values, and the result is a plain WareBean with its own fields. The cast requires data to be
     * a WareBean or a subclass, otherwise it throws ClassCastException; null data fails with
     * NullPointerException at the first getter.
     */
    public static WareBean parse(RealmObject data) {
        // The constructor sets collected and browsed to false here; the later copies of those two
        // flags overwrite that default with the source's values.
        WareBean copy = new WareBean();
        WareBean source = (WareBean) data;
        // Strings are copied by reference.
        copy.setSid(source.getSid());
        copy.setSname(source.getSname());
        copy.setSprice(source.getSprice());
        copy.setSyprice(source.getSyprice());
        copy.setSicon(source.getSicon());
        copy.setSimgs(source.getSimgs());
        copy.setSllink(source.getSllink());
        copy.setStoken(source.getStoken());
        copy.setCoupon(source.getCoupon());
        copy.setCllink(source.getCllink());
        copy.setCtoken(source.getCtoken());
        copy.setMtype(source.getMtype());
        copy.setSales(source.getSales());
        copy.setCollected(source.isCollected());
        copy.setBrowsed(source.isBrowsed());
        copy.setShopTitle(source.getShopTitle());
        copy.setProvcity(source.getProvcity());
        copy.setCouponInfo(source.getCouponInfo());
        copy.setCrslink(source.getCrslink());
        copy.setCrllink(source.getCrllink());
        copy.setCrtoken(source.getCrtoken());
        copy.setSalerid(source.getSalerid());
        return copy;
    }

    /**
     * Each public getter returns its realmGet$ accessor rather than the field, so what callers see
     * follows any override of that accessor.
     */
    public String getCllink() {
        return realmGet$cllink();
    }

    public float getCoupon() {
        return realmGet$coupon();
    }

    public String getCouponInfo() {
        return realmGet$couponInfo();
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

    public String getCtoken() {
        return realmGet$ctoken();
    }

    public int getMtype() {
        return realmGet$mtype();
    }

    public String getProvcity() {
        return realmGet$provcity();
    }

    public String getSalerid() {
        return realmGet$salerid();
    }

    public int getSales() {
        return realmGet$sales();
    }

    public String getShopTitle() {
        return realmGet$shopTitle();
    }

    public String getSicon() {
        return realmGet$sicon();
    }

    public String getSid() {
        return realmGet$sid();
    }

    public String getSimgs() {
        return realmGet$simgs();
    }

    public String getSllink() {
        return realmGet$sllink();
    }

    public String getSname() {
        return realmGet$sname();
    }

    public float getSprice() {
        return realmGet$sprice();
    }

    public String getStoken() {
        return realmGet$stoken();
    }

    public float getSyprice() {
        return realmGet$syprice();
    }

    public boolean isBrowsed() {
        return realmGet$browsed();
    }

    public boolean isCollected() {
        return realmGet$collected();
    }

    /**
     * In this class each realmGet$ accessor returns its field and each realmSet$ accessor below
     * stores into it, with no null or range checks; these are the methods the proxy interface
     * requires.
     */
    @Override
    public boolean realmGet$browsed() {
        return browsed;
    }

    @Override
    public String realmGet$cllink() {
        return cllink;
    }

    @Override
    public boolean realmGet$collected() {
        return collected;
    }

    @Override
    public float realmGet$coupon() {
        return coupon;
    }

    @Override
    public String realmGet$couponInfo() {
        return couponInfo;
    }

    @Override
    public String realmGet$crllink() {
        return crllink;
    }

    @Override
    public String realmGet$crslink() {
        return crslink;
    }

    @Override
    public String realmGet$crtoken() {
        return crtoken;
    }

    @Override
    public String realmGet$ctoken() {
        return ctoken;
    }

    @Override
    public int realmGet$mtype() {
        return mtype;
    }

    @Override
    public String realmGet$provcity() {
        return provcity;
    }

    @Override
    public String realmGet$salerid() {
        return salerid;
    }

    @Override
    public int realmGet$sales() {
        return sales;
    }

    @Override
    public String realmGet$shopTitle() {
        return shopTitle;
    }

    @Override
    public String realmGet$sicon() {
        return sicon;
    }

    @Override
    public String realmGet$sid() {
        return sid;
    }

    @Override
    public String realmGet$simgs() {
        return simgs;
    }

    @Override
    public String realmGet$sllink() {
        return sllink;
    }

    @Override
    public String realmGet$sname() {
        return sname;
    }

    @Override
    public float realmGet$sprice() {
        return sprice;
    }

    @Override
    public String realmGet$stoken() {
        return stoken;
    }

    @Override
    public float realmGet$syprice() {
        return syprice;
    }

    @Override
    public void realmSet$browsed(boolean browsed) {
        this.browsed = browsed;
    }

    @Override
    public void realmSet$cllink(String cllink) {
        this.cllink = cllink;
    }

    @Override
    public void realmSet$collected(boolean collected) {
        this.collected = collected;
    }

    @Override
    public void realmSet$coupon(float coupon) {
        this.coupon = coupon;
    }

    @Override
    public void realmSet$couponInfo(String couponInfo) {
        this.couponInfo = couponInfo;
    }

    @Override
    public void realmSet$crllink(String crllink) {
        this.crllink = crllink;
    }

    @Override
    public void realmSet$crslink(String crslink) {
        this.crslink = crslink;
    }

    @Override
    public void realmSet$crtoken(String crtoken) {
        this.crtoken = crtoken;
    }

    @Override
    public void realmSet$ctoken(String ctoken) {
        this.ctoken = ctoken;
    }

    @Override
    public void realmSet$mtype(int mtype) {
        this.mtype = mtype;
    }

    @Override
    public void realmSet$provcity(String provcity) {
        this.provcity = provcity;
    }

    @Override
    public void realmSet$salerid(String salerid) {
        this.salerid = salerid;
    }

    @Override
    public void realmSet$sales(int sales) {
        this.sales = sales;
    }

    @Override
    public void realmSet$shopTitle(String shopTitle) {
        this.shopTitle = shopTitle;
    }

    @Override
    public void realmSet$sicon(String sicon) {
        this.sicon = sicon;
    }

    @Override
    public void realmSet$sid(String sid) {
        this.sid = sid;
    }

    @Override
    public void realmSet$simgs(String simgs) {
        this.simgs = simgs;
    }

    @Override
    public void realmSet$sllink(String sllink) {
        this.sllink = sllink;
    }

    @Override
    public void realmSet$sname(String sname) {
        this.sname = sname;
    }

    @Override
    public void realmSet$sprice(float sprice) {
        this.sprice = sprice;
    }

    @Override
    public void realmSet$stoken(String stoken) {
        this.stoken = stoken;
    }

    @Override
    public void realmSet$syprice(float syprice) {
        this.syprice = syprice;
    }

    /**
     * Each public setter forwards to its realmSet$ accessor, so writes made through the setters
     * follow any override of that accessor, while direct writes to the public fields bypass it.
     */
    public void setBrowsed(boolean browsed) {
        realmSet$browsed(browsed);
    }

    public void setCllink(String cllink) {
        realmSet$cllink(cllink);
    }

    public void setCollected(boolean collected) {
        realmSet$collected(collected);
    }

    public void setCoupon(float coupon) {
        realmSet$coupon(coupon);
    }

    public void setCouponInfo(String couponInfo) {
        realmSet$couponInfo(couponInfo);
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

    public void setCtoken(String ctoken) {
        realmSet$ctoken(ctoken);
    }

    public void setMtype(int mtype) {
        realmSet$mtype(mtype);
    }

    public void setProvcity(String provcity) {
        realmSet$provcity(provcity);
    }

    public void setSalerid(String salerid) {
        realmSet$salerid(salerid);
    }

    public void setSales(int sales) {
        realmSet$sales(sales);
    }

    public void setShopTitle(String shopTitle) {
        realmSet$shopTitle(shopTitle);
    }

    public void setSicon(String sicon) {
        realmSet$sicon(sicon);
    }

    public void setSid(String sid) {
        realmSet$sid(sid);
    }

    public void setSimgs(String simgs) {
        realmSet$simgs(simgs);
    }

    public void setSllink(String sllink) {
        realmSet$sllink(sllink);
    }

    public void setSname(String sname) {
        realmSet$sname(sname);
    }

    public void setSprice(float sprice) {
        realmSet$sprice(sprice);
    }

    public void setStoken(String stoken) {
        realmSet$stoken(stoken);
    }

    public void setSyprice(float syprice) {
        realmSet$syprice(syprice);
    }
}
