/*
 * Defines a Realm-persisted product detail record keyed by sid. Prices, counts and flags are kept
 * as strings, alongside two string lists and a link to a SellerBean. Each public getter and setter
 * goes through a realmGet$ or realmSet$ accessor. In this class those accessors just read and
 * write the fields, which is what an unmanaged instance uses, while a Realm-managed proxy supplies
 * its own versions bound to stored data.
 */
package com.daltaza.core.bean.wxy.detail;

import app.message.db.DetailBeanRealmProxyInterface;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.annotations.PrimaryKey;

public class DetailBean extends RealmObject implements DetailBeanRealmProxyInterface {
	/**
	 * Primary key: one stored row per sid value, and Realm does not allow the key of an already
	 * managed object to be changed.
	 */
	@PrimaryKey
	public String sid;
	public String title;
	public String subtitle;
	/**
	 * Prices are text here, unlike the float prices of SmartSearchBean, so any arithmetic needs a
	 * parse by the caller.
	 */
	public String zk_final_price;
	public String reserve_price;
	/**
	 * A list of plain strings stored inside the record rather than as linked objects.
	 */
	public RealmList<String>images;
	public String has_sku;
	public String sellCount;
	public String categoryId;
	public String rootCategoryId;
	public String shoptype;
	public RealmList<String> item_detail;
	/**
	 * A link to a separate SellerBean object, itself keyed by userId, not an embedded copy of its
	 * fields.
	 */
	public SellerBean seller;
	public String baseinfo;

	/**
	 * A DetailBean built with new is not a proxy, so the injection is skipped and the fields below
	 * are used directly.
	 */
	public DetailBean() {
		// Realm proxies need their object context before any field access
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}

	/**
	 * Getters and setters call the realmGet$ and realmSet$ methods instead of touching fields, so
	 * on a managed proxy they reach the stored data through its overriding accessors.
	 */
	public String getBaseinfo() {
		return realmGet$baseinfo();
	}

	public void setBaseinfo(String baseinfo) {
		realmSet$baseinfo(baseinfo);
	}

	public RealmList<String> getImages() {
		return realmGet$images();
	}

	public void setImages(RealmList<String> images) {
		realmSet$images(images);
	}

	public String getCategoryId() {
		return realmGet$categoryId();
	}

	public void setCategoryId(String categoryId) {
		realmSet$categoryId(categoryId);
	}

	public String getHas_sku() {
		return realmGet$has_sku();
	}

	public void setHas_sku(String has_sku) {
		realmSet$has_sku(has_sku);
	}

	public RealmList<String> getItem_detail() {
		return realmGet$item_detail();
	}

	public void setItem_detail(RealmList<String> item_detail) {
		realmSet$item_detail(item_detail);
	}

	public String getReserve_price() {
		return realmGet$reserve_price();
	}

	public void setReserve_price(String reserve_price) {
		realmSet$reserve_price(reserve_price);
	}

	public SellerBean getSeller() {
		return realmGet$seller();
	}

	public void setSeller(SellerBean seller) {
		realmSet$seller(seller);
	}

	public String getSellCount() {
		return realmGet$sellCount();
	}

	public void setSellCount(String sellCount) {
		realmSet$sellCount(sellCount);
	}

	public String getSid() {
		return realmGet$sid();
	}

	public void setSid(String sid) {
		realmSet$sid(sid);
	}

	public String getSubtitle() {
		return realmGet$subtitle();
	}

	public void setSubtitle(String subtitle) {
		realmSet$subtitle(subtitle);
	}

	public String getTitle() {
		return realmGet$title();
	}

	public void setTitle(String title) {
		realmSet$title(title);
	}

	public String getZk_final_price() {
		return realmGet$zk_final_price();
	}

	public void setZk_final_price(String zk_final_price) {
		realmSet$zk_final_price(zk_final_price);
	}

	public String getRootCategoryId() {
		return realmGet$rootCategoryId();
	}

	public void setRootCategoryId(String rootCategoryId) {
		realmSet$rootCategoryId(rootCategoryId);
	}

	public String getShoptype() {
		return realmGet$shoptype();
	}

	public void setShoptype(String shoptype) {
		realmSet$shoptype(shoptype);
	}

	// Realm proxy accessors

	@Override
	public String realmGet$baseinfo() {
		return baseinfo;
	}

	@Override
	public String realmGet$categoryId() {
		return categoryId;
	}

	@Override
	public String realmGet$has_sku() {
		return has_sku;
	}

	/**
	 * Raw RealmList type; getImages returns it as RealmList<String> through an unchecked
	 * conversion, so the element type is not checked at this point.
	 */
	@Override
	public RealmList realmGet$images() {
		return images;
	}

	@Override
	public RealmList realmGet$item_detail() {
		return item_detail;
	}

	@Override
	public String realmGet$reserve_price() {
		return reserve_price;
	}

	@Override
	public String realmGet$rootCategoryId() {
		return rootCategoryId;
	}

	@Override
	public String realmGet$sellCount() {
		return sellCount;
	}

	@Override
	public SellerBean realmGet$seller() {
		return seller;
	}

	@Override
	public String realmGet$shoptype() {
		return shoptype;
	}

	@Override
	public String realmGet$sid() {
		return sid;
	}

	@Override
	public String realmGet$subtitle() {
		return subtitle;
	}

	@Override
	public String realmGet$title() {
		return title;
	}

	@Override
	public String realmGet$zk_final_price() {
		return zk_final_price;
	}

	/**
	 * On an unmanaged object these only assign fields; on a managed proxy the overriding setters
	 * write to the Realm, which Realm permits only inside a write transaction.
	 */
	@Override
	public void realmSet$baseinfo(String baseinfo) {
		this.baseinfo = baseinfo;
	}

	@Override
	public void realmSet$categoryId(String categoryId) {
		this.categoryId = categoryId;
	}

	@Override
	public void realmSet$has_sku(String has_sku) {
		this.has_sku = has_sku;
	}

	@Override
	public void realmSet$images(RealmList<String> images) {
		this.images = images;
	}

	@Override
	public void realmSet$item_detail(RealmList<String> item_detail) {
		this.item_detail = item_detail;
	}

	@Override
	public void realmSet$reserve_price(String reserve_price) {
		this.reserve_price = reserve_price;
	}

	@Override
	public void realmSet$rootCategoryId(String rootCategoryId) {
		this.rootCategoryId = rootCategoryId;
	}

	@Override
	public void realmSet$sellCount(String sellCount) {
		this.sellCount = sellCount;
	}

	@Override
	public void realmSet$seller(SellerBean seller) {
		this.seller = seller;
	}

	@Override
	public void realmSet$shoptype(String shoptype) {
		this.shoptype = shoptype;
	}

	@Override
	public void realmSet$sid(String sid) {
		this.sid = sid;
	}

	@Override
	public void realmSet$subtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	@Override
	public void realmSet$title(String title) {
		this.title = title;
	}

	@Override
	public void realmSet$zk_final_price(String zk_final_price) {
		this.zk_final_price = zk_final_price;
	}
}
