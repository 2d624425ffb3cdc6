/*
 * Declares the accessors a DetailBean row proxy must supply: fourteen getters, then fourteen
 * setters for the same fields in the same order.
 */
package app.message.db;

import com.daltaza.core.bean.wxy.detail.SellerBean;

import io.realm.RealmList;

/**
 * Row accessors of DetailBean, one realmGet$/realmSet$ pair per stored field.
 */
public interface DetailBeanRealmProxyInterface {
    String realmGet$baseinfo();

    String realmGet$categoryId();

    String realmGet$has_sku();

    /**
     * images and item_detail are the only list-valued fields, typed RealmList<String>; the rest
     * are String except seller.
     */
    RealmList<String> realmGet$images();

    RealmList<String> realmGet$item_detail();

    String realmGet$reserve_price();

    String realmGet$rootCategoryId();

    String realmGet$sellCount();

    /**
     * The only field whose type is another bean, SellerBean.
     */
    SellerBean realmGet$seller();

    String realmGet$shoptype();

    String realmGet$sid();

    String realmGet$subtitle();

    String realmGet$title();

    String realmGet$zk_final_price();

    void realmSet$baseinfo(String baseinfo);

    void realmSet$categoryId(String categoryId);

    void realmSet$has_sku(String has_sku);

    void realmSet$images(RealmList<String> images);

    void realmSet$item_detail(RealmList<String> item_detail);

    void realmSet$reserve_price(String reserve_price);

    void realmSet$rootCategoryId(String rootCategoryId);

    void realmSet$sellCount(String sellCount);

    void realmSet$seller(SellerBean seller);

    void realmSet$shoptype(String shoptype);

    /**
     * sid has a setter like every other field here, so the interface itself marks no field as
     * fixed.
     */
    void realmSet$sid(String sid);

    void realmSet$subtitle(String subtitle);

    void realmSet$title(String title);

    void realmSet$zk_final_price(String zk_final_price);
}
