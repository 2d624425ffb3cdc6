/*
 * Defines a Realm-persisted seller and shop record keyed by userId. It holds shop names, ids, urls
 * and counts as strings, plus a list of linked EvalBean entries. Accessors route through realmGet$
 * and realmSet$ so a managed proxy can serve stored data. shopIcon and taoShopUrl are the only
 * values changed on the way out: their getters return the stored text with https: in front, while
 * their setters store whatever they are given.
 */
package com.daltaza.core.bean.wxy.detail;

import app.text.StringHelper;

import app.message.db.SellerBeanRealmProxyInterface;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.annotations.PrimaryKey;

public class SellerBean extends RealmObject implements SellerBeanRealmProxyInterface {
	public String sellerNick;
	/**
	 * Primary key: a Realm keeps one seller row per userId, and a DetailBean's seller field points
	 * to such a row.
	 */
	@PrimaryKey
	public String userId;
	public String shopId;
	/**
	 * Links to separate EvalBean rows, each unique by its type, not copies embedded in the seller.
	 */
	public RealmList<EvalBean> evaluates;
	public String sellerType;
	public String shopCard;
	/**
	 * Fan and item counts are text, so numeric use needs parsing by the caller.
	 */
	public String fans;
	public String shopIcon;
	public String shopType;
	public String shopUrl;
	public String shopName;
	public String allItemCount;
	public String showShopLinkIcon;
	public String taoShopUrl;

	/**
	 * A seller made with new is unmanaged, so no context is injected and the fields are used
	 * directly.
	 */
	public SellerBean() {
		// Realm proxies need their object context before any field access
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}

	public String getAllItemCount() {
		return realmGet$allItemCount();
	}

	public void setAllItemCount(String allItemCount) {
		realmSet$allItemCount(allItemCount);
	}

	public String getFans() {
		return realmGet$fans();
	}

	public void setFans(String fans) {
		realmSet$fans(fans);
	}

	public RealmList<EvalBean> getEvaluates() {
		return realmGet$evaluates();
	}

	public void setEvaluates(RealmList<EvalBean> evaluates) {
		realmSet$evaluates(evaluates);
	}

	public String getSellerNick() {
		return realmGet$sellerNick();
	}

	public void setSellerNick(String sellerNick) {
		realmSet$sellerNick(sellerNick);
	}

	public String getSellerType() {
		return realmGet$sellerType();
	}

	public void setSellerType(String sellerType) {
		realmSet$sellerType(sellerType);
	}

	public String getShopCard() {
		return realmGet$shopCard();
	}

	public void setShopCard(String shopCard) {
		realmSet$shopCard(shopCard);
	}

	public String getShopIcon() {
		if (realmGet$shopIcon() == null) return null;
		return StringHelper.newBuilder("https:").append(realmGet$shopIcon()).toString();
	}

	/**
	 * Stores the value as given. Passing in the result of getShopIcon would store the prefix, and
	 * the next get would return it twice.
	 */
	public void setShopIcon(String shopIcon) {
		realmSet$shopIcon(shopIcon);
	}

	public String getShopId() {
		return realmGet$shopId();
	}

	public void setShopId(String shopId) {
		realmSet$shopId(shopId);
	}

	public String getShopName() {
		return realmGet$shopName();
	}

	public void setShopName(String shopName) {
		realmSet$shopName(shopName);
	}

	public String getShopType() {
		return realmGet$shopType();
	}

	public void setShopType(String shopType) {
		realmSet$shopType(shopType);
	}

	/**
	 * Returned as stored, unlike taoShopUrl and shopIcon.
	 */
	public String getShopUrl() {
		return realmGet$shopUrl();
	}

	public void setShopUrl(String shopUrl) {
		realmSet$shopUrl(shopUrl);
	}

	public String getShowShopLinkIcon() {
		return realmGet$showShopLinkIcon();
	}

	public void setShowShopLinkIcon(String showShopLinkIcon) {
		realmSet$showShopLinkIcon(showShopLinkIcon);
	}

	/**
	 * Same rule as getShopIcon: null passes through, and anything else is prefixed with https: on
	 * every call.
	 */
	public String getTaoShopUrl() {
		if (realmGet$taoShopUrl() == null) return null;
		return StringHelper.newBuilder("https:").append(realmGet$taoShopUrl()).toString();
	}

	/**
	 * As with setShopIcon, the stored value is unprefixed, so copying a getter result back here
	 * doubles the prefix.
	 */
	public void setTaoShopUrl(String taoShopUrl) {
		realmSet$taoShopUrl(taoShopUrl);
	}

	public String getUserId() {
		return realmGet$userId();
	}

	public void setUserId(String userId) {
		realmSet$userId(userId);
	}

	// Realm proxy accessors

	@Override
	public String realmGet$allItemCount() {
		return allItemCount;
	}

	@Override
	public RealmList realmGet$evaluates() {
		return evaluates;
	}

	@Override
	public String realmGet$fans() {
		return fans;
	}

	@Override
	public String realmGet$sellerNick() {
		return sellerNick;
	}

	@Override
	public String realmGet$sellerType() {
		return sellerType;
	}

	@Override
	public String realmGet$shopCard() {
		return shopCard;
	}

	@Override
	public String realmGet$shopIcon() {
		return shopIcon;
	}

	@Override
	public String realmGet$shopId() {
		return shopId;
	}

	@Override
	public String realmGet$shopName() {
		return shopName;
	}

	@Override
	public String realmGet$shopType() {
		return shopType;
	}

	@Override
	public String realmGet$shopUrl() {
		return shopUrl;
	}

	@Override
	public String realmGet$showShopLinkIcon() {
		return showShopLinkIcon;
	}

	@Override
	public String realmGet$taoShopUrl() {
		return taoShopUrl;
	}

	@Override
	public String realmGet$userId() {
		return userId;
	}

	/**
	 * These assign fields on an unmanaged seller; on a managed proxy the overriding setters write
	 * to the Realm and need a write transaction.
	 */
	@Override
	public void realmSet$allItemCount(String allItemCount) {
		this.allItemCount = allItemCount;
	}

	@Override
	public void realmSet$evaluates(RealmList<EvalBean> evaluates) {
		this.evaluates = evaluates;
	}

	@Override
	public void realmSet$fans(String fans) {
		this.fans = fans;
	}

	@Override
	public void realmSet$sellerNick(String sellerNick) {
		this.sellerNick = sellerNick;
	}

	@Override
	public void realmSet$sellerType(String sellerType) {
		this.sellerType = sellerType;
	}

	@Override
	public void realmSet$shopCard(String shopCard) {
		this.shopCard = shopCard;
	}

	@Override
	public void realmSet$shopIcon(String shopIcon) {
		this.shopIcon = shopIcon;
	}

	@Override
	public void realmSet$shopId(String shopId) {
		this.shopId = shopId;
	}

	@Override
	public void realmSet$shopName(String shopName) {
		this.shopName = shopName;
	}

	@Override
	public void realmSet$shopType(String shopType) {
		this.shopType = shopType;
	}

	@Override
	public void realmSet$shopUrl(String shopUrl) {
		this.shopUrl = shopUrl;
	}

	@Override
	public void realmSet$showShopLinkIcon(String showShopLinkIcon) {
		this.showShopLinkIcon = showShopLinkIcon;
	}

	@Override
	public void realmSet$taoShopUrl(String taoShopUrl) {
		this.taoShopUrl = taoShopUrl;
	}

	@Override
	public void realmSet$userId(String userId) {
		this.userId = userId;
	}
}
