/*
 * Declares Realm getter and setter pairs for a seller's shop record; every field is a String
 * except the evaluates list.
 */
package app.message.db;

import com.daltaza.core.bean.wxy.detail.EvalBean;

import io.realm.RealmList;

public interface SellerBeanRealmProxyInterface {
    String realmGet$sellerNick();

    void realmSet$sellerNick(String sellerNick);

    String realmGet$shopId();

    void realmSet$shopId(String shopId);

    String realmGet$sellerType();

    void realmSet$sellerType(String sellerType);

    String realmGet$shopCard();

    void realmSet$shopCard(String shopCard);

    String realmGet$shopIcon();

    void realmSet$shopIcon(String shopIcon);

    String realmGet$shopName();

    void realmSet$shopName(String shopName);

    String realmGet$userId();

    void realmSet$userId(String userId);

    String realmGet$taoShopUrl();

    void realmSet$taoShopUrl(String taoShopUrl);

    String realmGet$shopUrl();

    void realmSet$shopUrl(String shopUrl);

    /**
     * Counts such as fans and allItemCount are kept as strings, so callers must parse them before
     * doing arithmetic.
     */
    String realmGet$fans();

    void realmSet$fans(String fans);

    String realmGet$allItemCount();

    void realmSet$allItemCount(String allItemCount);

    String realmGet$showShopLinkIcon();

    void realmSet$showShopLinkIcon(String showShopLinkIcon);

    String realmGet$shopType();

    void realmSet$shopType(String shopType);

    /**
     * Evaluations are a RealmList of EvalBean objects, so the list holds linked Realm records
     * rather than plain values.
     */
    RealmList<EvalBean> realmGet$evaluates();
    void realmSet$evaluates(RealmList<EvalBean> evaluates);
}
