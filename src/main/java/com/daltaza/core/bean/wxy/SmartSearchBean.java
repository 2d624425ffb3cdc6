/*
 * Holds one product record as public fields with matching getters and setters, and converts it
 * into a WareBean through the static parse method. parse reads the source only through the getters
 * and copies the id, title, prices, picture, links and seller data. It joins the small image list
 * into one comma-separated string and takes a numeric coupon amount from the coupon text when that
 * text has the expected shape. Each call builds a new WareBean and leaves the source unchanged.
 */
package com.daltaza.core.bean.wxy;

import android.text.TextUtils;

import com.daltaza.core.bean.WareBean;

import app.text.StringHelper;

import java.util.List;

public class SmartSearchBean {
	public String title;
	public String pict_url;
	/**
	 * parse copies this one value into three WareBean fields: stoken, ctoken and crtoken.
	 */
	public String tbk_pwd;
	public String item_url;
	/**
	 * Free text from which parse takes the coupon amount; parse shows the accepted shape.
	 */
	public String coupon_info;
	public String mm_coupon_info;
	/**
	 * parse copies this url into both cllink and crllink, while crslink takes coupon_short_url.
	 */
	public String coupon_click_url;
	public String coupon_short_url;
	public String mm_coupon_click_url;
	public String coupon_start_time;
	public String coupon_end_time;
	public String mm_coupon_start_time;
	public String mm_coupon_end_time;
	public String cat_leaf_name;
	public String cat_name;
	public String nick;
	public String num_iid;
	public String category_id;
	public String seller_id;
	public float commission_rate;
	/**
	 * parse maps this value to sprice and reserve_price to syprice.
	 */
	public float zk_final_price;//折扣价
	public float reserve_price;//一口价
	public int volume;//销量
	public int coupon_type;//优惠券类型
	public int coupon_total_count;//淘宝优惠券总数量
	public int coupon_remain_count;//淘宝优惠券剩余量
	public int mm_coupon_total_count;//妈妈优惠券总量
	public int mm_coupon_remain_count;//妈妈优惠券剩余量
	public int user_type;//卖家类型
	/**
	 * parse joins these into one comma-separated string; when the list is null or empty the main
	 * picture url is used instead.
	 */
	public List<String> small_images;

	/**
	 * bean must not be null, since its getters are called with no check. Unset source fields are
	 * passed on as null strings and zero numbers.
	 */
	public static WareBean parse(SmartSearchBean bean) {
		WareBean wareBean = new WareBean();
		wareBean.setSid(bean.getNum_iid());
		wareBean.setSname(bean.getTitle());
		wareBean.setSprice(bean.getZk_final_price());
		wareBean.setSyprice(bean.getReserve_price());
		wareBean.setSicon(bean.getPict_url());
		List<String> listImgs = bean.getSmall_images();
		String simgs = "";
		// Null and empty lists both skip the loop, which matters because the trimming below
		// assumes at least one pass has built some text.
		if (listImgs != null && listImgs.size() > 0) {
			for (String simg : listImgs) {
				simgs = StringHelper.concatThree(simgs, simg, ",");
			}
			// Drops exactly one trailing character. With urls a and b, and concatThree appending
			// its three arguments in order, the text grows to "a," then "a,b," and is cut to
			// "a,b".
			simgs = simgs.substring(0, simgs.length() - 1);
		} else {
			// Reads back the icon set above, so setSicon must stay ahead of this branch for the
			// fallback to carry the main picture.
			simgs = wareBean.getSicon();
		}
		wareBean.setSimgs(simgs);
		wareBean.setSllink(bean.getItem_url());
		wareBean.setStoken(bean.getTbk_pwd());

		String couponInfo = bean.getCoupon_info();
		// Null, empty and the literal text null all skip coupon handling, leaving both couponInfo
		// and the coupon amount unset on the WareBean.
		if (!TextUtils.isEmpty(couponInfo) && !couponInfo.equals("null")) {
			wareBean.setCouponInfo(couponInfo);
			// All three characters must appear, in any order. For "满100元减20元", split on 减 gives
			// "满100元" and "20元"; element 1 with 元 removed is "20", parsed as 20.0. Only the text
			// between the first 减 and any second 减 is used.
			if (couponInfo.contains("满") && couponInfo.contains("减") && couponInfo.contains("元")) {
				String couponPrice = couponInfo.split("减")[1].replace("元", "");
				// Text after 减 that is not a plain number once 元 is removed, for example "20元券",
				// sets no amount either.
				try {
					wareBean.setCoupon(Float.parseFloat(couponPrice));//必须有couponinfo才有价格
				} catch (NumberFormatException e) {
				}
			}
		}

		// The same tbk_pwd feeds stoken above and both ctoken and crtoken here.
		wareBean.setCtoken(bean.getTbk_pwd());
		wareBean.setCllink(bean.getCoupon_click_url());
		wareBean.setCrslink(bean.getCoupon_short_url());
		wareBean.setCrllink(bean.getCoupon_click_url());
		wareBean.setCrtoken(bean.getTbk_pwd());
		// user_type goes to mtype, volume to sales and seller_id to salerid.
		wareBean.setMtype(bean.getUser_type());
		wareBean.setSales(bean.getVolume());
		wareBean.setSalerid(bean.getSeller_id());
		return wareBean;
	}


	/**
	 * Plain accessors over the public fields; parse reads every value it copies through these
	 * getters.
	 */
	public String getCat_leaf_name() {
		return cat_leaf_name;
	}

	public String getCat_name() {
		return cat_name;
	}

	public String getCategory_id() {
		return category_id;
	}

	public float getCommission_rate() {
		return commission_rate;
	}

	public String getCoupon_click_url() {
		return coupon_click_url;
	}

	public String getCoupon_end_time() {
		return coupon_end_time;
	}

	public String getCoupon_info() {
		return coupon_info;
	}

	public int getCoupon_remain_count() {
		return coupon_remain_count;
	}

	public String getCoupon_short_url() {
		return coupon_short_url;
	}

	public String getCoupon_start_time() {
		return coupon_start_time;
	}

	public int getCoupon_total_count() {
		return coupon_total_count;
	}

	public int getCoupon_type() {
		return coupon_type;
	}

	public String getItem_url() {
		return item_url;
	}

	public String getMm_coupon_click_url() {
		return mm_coupon_click_url;
	}

	public String getMm_coupon_end_time() {
		return mm_coupon_end_time;
	}

	public String getMm_coupon_info() {
		return mm_coupon_info;
	}

	public int getMm_coupon_remain_count() {
		return mm_coupon_remain_count;
	}

	public String getMm_coupon_start_time() {
		return mm_coupon_start_time;
	}

	public int getMm_coupon_total_count() {
		return mm_coupon_total_count;
	}

	public String getNick() {
		return nick;
	}

	public String getNum_iid() {
		return num_iid;
	}

	public String getPict_url() {
		return pict_url;
	}

	public float getReserve_price() {
		return reserve_price;
	}

	public String getSeller_id() {
		return seller_id;
	}

	public List<String> getSmall_images() {
		return small_images;
	}

	public String getTbk_pwd() {
		return tbk_pwd;
	}

	public String getTitle() {
		return title;
	}

	public int getUser_type() {
		return user_type;
	}

	public int getVolume() {
		return volume;
	}

	public float getZk_final_price() {
		return zk_final_price;
	}

	/**
	 * Setters assign the fields with no checks, so null, negative or empty values pass straight to
	 * parse.
	 */
	public void setCat_leaf_name(String cat_leaf_name) {
		this.cat_leaf_name = cat_leaf_name;
	}

	public void setCat_name(String cat_name) {
		this.cat_name = cat_name;
	}

	public void setCategory_id(String category_id) {
		this.category_id = category_id;
	}

	public void setCommission_rate(float commission_rate) {
		this.commission_rate = commission_rate;
	}

	public void setCoupon_click_url(String coupon_click_url) {
		this.coupon_click_url = coupon_click_url;
	}

	public void setCoupon_end_time(String coupon_end_time) {
		this.coupon_end_time = coupon_end_time;
	}

	public void setCoupon_info(String coupon_info) {
		this.coupon_info = coupon_info;
	}

	public void setCoupon_remain_count(int coupon_remain_count) {
		this.coupon_remain_count = coupon_remain_count;
	}

	public void setCoupon_short_url(String coupon_short_url) {
		this.coupon_short_url = coupon_short_url;
	}

	public void setCoupon_start_time(String coupon_start_time) {
		this.coupon_start_time = coupon_start_time;
	}

	public void setCoupon_total_count(int coupon_total_count) {
		this.coupon_total_count = coupon_total_count;
	}

	public void setCoupon_type(int coupon_type) {
		this.coupon_type = coupon_type;
	}

	public void setItem_url(String item_url) {
		this.item_url = item_url;
	}

	public void setMm_coupon_click_url(String mm_coupon_click_url) {
		this.mm_coupon_click_url = mm_coupon_click_url;
	}

	public void setMm_coupon_end_time(String mm_coupon_end_time) {
		this.mm_coupon_end_time = mm_coupon_end_time;
	}

	public void setMm_coupon_info(String mm_coupon_info) {
		this.mm_coupon_info = mm_coupon_info;
	}

	public void setMm_coupon_remain_count(int mm_coupon_remain_count) {
		this.mm_coupon_remain_count = mm_coupon_remain_count;
	}

	public void setMm_coupon_start_time(String mm_coupon_start_time) {
		this.mm_coupon_start_time = mm_coupon_start_time;
	}

	public void setMm_coupon_total_count(int mm_coupon_total_count) {
		this.mm_coupon_total_count = mm_coupon_total_count;
	}

	public void setNick(String nick) {
		this.nick = nick;
	}

	public void setNum_iid(String num_iid) {
		this.num_iid = num_iid;
	}

	public void setPict_url(String pict_url) {
		this.pict_url = pict_url;
	}

	public void setReserve_price(float reserve_price) {
		this.reserve_price = reserve_price;
	}

	public void setSeller_id(String seller_id) {
		this.seller_id = seller_id;
	}

	public void setSmall_images(List<String> small_images) {
		this.small_images = small_images;
	}

	public void setTbk_pwd(String tbk_pwd) {
		this.tbk_pwd = tbk_pwd;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setUser_type(int user_type) {
		this.user_type = user_type;
	}

	public void setVolume(int volume) {
		this.volume = volume;
	}

	public void setZk_final_price(float zk_final_price) {
		this.zk_final_price = zk_final_price;
	}
}
