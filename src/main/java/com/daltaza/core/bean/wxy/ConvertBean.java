/*
 * Carries coupon and link data for one item as public fields, all of them strings except the
 * hascoupon flag; the accessors only read or store values, with no parsing or cross-checking
 * between fields.
 */
package com.daltaza.core.bean.wxy;

public class ConvertBean
{
    public String num_iid;
    /**
     * Starts false and changes only through setHascoupon or a direct write; nothing ties it to
     * coupon_info or the coupon links, so the flag and those fields can disagree.
     */
    public boolean hascoupon=false;
    /**
     * The start and end times are stored as given, with no format check and no check that one
     * comes before the other.
     */
    public String coupon_start_time;//优惠券开始时间
    public String coupon_end_time;//优惠券结束时间
    public String coupon_click_url;//优惠券推广长链接
    public String coupon_short_url;//优惠券二合一页面短链接
    public String tbk_pwd;//淘宝客淘口令
    public String coupon_info;//优惠券面额
    /**
     * Coupon counts are kept as strings with no numeric parsing here, unlike SearchBean, which
     * holds coupon_total_count as an int.
     */
    public String coupon_total_count;//优惠券总量
    public String coupon_remain_count;//优惠券剩余量
    public String coupon_type;//优惠券类型
    public String sclick_url;//商品无券推广长链接
    public String category_id;//宝贝所属类目
    /**
     * Leaves every string field null, while hascoupon keeps its false initializer.
     */
    public ConvertBean(){
    }
    public String getCategory_id() {
        return category_id;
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

    public String getCoupon_remain_count() {
        return coupon_remain_count;
    }

    public String getCoupon_short_url() {
        return coupon_short_url;
    }

    public String getCoupon_start_time() {
        return coupon_start_time;
    }

    public String getCoupon_total_count() {
        return coupon_total_count;
    }

    public String getCoupon_type() {
        return coupon_type;
    }

    public String getNum_iid() {
        return num_iid;
    }

    public String getSclick_url() {
        return sclick_url;
    }

    public String getTbk_pwd() {
        return tbk_pwd;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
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

    public void setCoupon_remain_count(String coupon_remain_count) {
        this.coupon_remain_count = coupon_remain_count;
    }

    public void setCoupon_short_url(String coupon_short_url) {
        this.coupon_short_url = coupon_short_url;
    }

    public void setCoupon_start_time(String coupon_start_time) {
        this.coupon_start_time = coupon_start_time;
    }

    public void setCoupon_total_count(String coupon_total_count) {
        this.coupon_total_count = coupon_total_count;
    }

    public void setCoupon_type(String coupon_type) {
        this.coupon_type = coupon_type;
    }

    public void setHascoupon(boolean hascoupon) {
        this.hascoupon = hascoupon;
    }

    /**
     * The reader for hascoupon is named hasCoupon instead of following the getX/isX pattern of the
     * other accessors, so code relying on JavaBeans naming won't pair it with setHascoupon.
     */
    public boolean hasCoupon() {
        return hascoupon;
    }

    public void setNum_iid(String num_iid) {
        this.num_iid = num_iid;
    }

    public void setSclick_url(String sclick_url) {
        this.sclick_url = sclick_url;
    }

    public void setTbk_pwd(String tbk_pwd) {
        this.tbk_pwd = tbk_pwd;
    }
}
