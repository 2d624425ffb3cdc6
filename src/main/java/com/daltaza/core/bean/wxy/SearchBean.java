/*
 * Holds one item search result as public fields and converts it into a WareBean through the static
 * parse. parse copies identifiers, prices, sales and shop fields, picks an icon, and joins the
 * image list into one comma-separated string. It takes its coupon amount from getCoupon, which
 * derives a number from the coupon_info text. Fields with no WareBean counterpart, such as
 * commission and category data, are dropped in the conversion.
 */
package com.daltaza.core.bean.wxy;

import android.text.TextUtils;

import com.daltaza.core.bean.WareBean;

import app.text.StringHelper;

import java.util.List;

public class SearchBean {
    public String nick;//掌柜旺旺
    /**
     * num_iid, not item_id, becomes the WareBean primary key sid in parse, so a null num_iid gives
     * a null sid.
     */
    public String num_iid;//宝贝id
    public String item_id;
    public String title;//宝贝标题
    public String short_title;//宝贝短标题
    public String pict_url;//宝贝主图
    public String white_image;//宝贝白底图
    /**
     * parse joins these URLs into WareBean.simgs; a null or empty list makes simgs fall back to
     * the icon URL.
     */
    public List<String> small_images;
    public int volume;//销量
    public String item_url;//宝贝链接
    public String seller_id;//卖家id
    public String shop_title;//店铺名字
    /**
     * parse stores zk_final_price as WareBean.sprice and reserve_price as syprice.
     */
    public float zk_final_price;//宝贝折扣价
    public String commission_rate;//分成比率
    public String level_one_category_id;//一级类目ID
    public String level_one_category_name;//一级类目名称
    public String category_id;//二级类目ID
    public String category_name;//二级类目名称
    /**
     * In parse, user_type becomes WareBean.mtype and volume becomes sales.
     */
    public int user_type;//店铺类型
    public String provcity;//宝贝所在地
    public String item_description;//宝贝描述
    public String coupon_info;//优惠券面额
    public String coupon_start_fee;//优惠券起用额度
    /**
     * Held as an int here but as a string in ConvertBean; parse does not carry it over.
     */
    public int coupon_total_count;//优惠券总量
    public String coupon_remain_count;//优惠券剩余量
    public String tk_total_sales;//预估销量
    public String tk_total_commi;//预估佣金
    /**
     * Neither coupon_amount nor coupon_start_fee is read by parse or getCoupon; the amount that
     * parse stores comes from coupon_info.
     */
    public int coupon_amount;//优惠券面额
    public String shop_dsr;//店铺dsr评分
    public String coupon_id;//优惠券ID
    public String coupon_start_time;//优惠券开始时间
    public String coupon_end_time;//优惠券结束时间
    public float reserve_price;//宝贝原价

    /**
     * Cache for getCoupon: each call recomputes it from coupon_info, so a value stored through
     * setCoupon or a direct write lasts only until the next getCoupon call.
     */
    public float coupon;//优惠券面额
    public SearchBean() {
    }

    /**
     * Builds a new WareBean, so browsed and collected start false from its constructor, while
     * stoken, cllink and ctoken are never set and stay null. A null bean fails with
     * NullPointerException at the first getter.
     */
    public static WareBean parse(SearchBean bean){
        WareBean wareBean = new WareBean();
        wareBean.setSid(bean.getNum_iid());
        wareBean.setSname(bean.getTitle());
        wareBean.setSprice(bean.getZk_final_price());
        wareBean.setSyprice(bean.getReserve_price());
        // TextUtils.isEmpty treats both null and "" as empty, so white_image is used only when it
        // is non-empty; otherwise pict_url is used, and it may itself be null.
        String sicon = bean.getWhite_image();
        if(TextUtils.isEmpty(sicon)){
            sicon = bean.getPict_url();
        }
        wareBean.setSicon(sicon);
        String images = "";
        List<String> imgsList = bean.getSmall_images();
        // The loop passes each URL together with "," to StringHelper.concatThree, and the
        // substring afterwards removes the final character of the result. That character is the
        // trailing separator when each step appends the URL followed by the comma.
        if(imgsList!=null && imgsList.size()>0){
            for(String img : imgsList){
                images = StringHelper.concatThree(images,img,",");
            }
            images = images.substring(0,images.length()-1);
        }else{
            // With no images, the icon chosen above becomes the only entry, so simgs is null only
            // when white_image was empty and pict_url is null.
            images = wareBean.getSicon() ;
        }
        wareBean.setSimgs(images);//宝贝多个图片(string)
        wareBean.setSllink(bean.getItem_url());

        // setCoupon receives the number parsed by getCoupon, while setCouponInfo keeps the raw
        // coupon_info text beside it.
        wareBean.setCoupon(bean.getCoupon());
        wareBean.setCouponInfo(bean.getCoupon_info());
        // These three fields are set to empty strings instead of being left null.
        wareBean.setCrtoken("");
        wareBean.setCrllink("");
        wareBean.setCrslink("");
        wareBean.setMtype(bean.getUser_type());
        wareBean.setSales(bean.getVolume());
        wareBean.setProvcity(bean.getProvcity());//宝贝所在地
        wareBean.setShopTitle(bean.getShop_title());
        wareBean.setSalerid(bean.getSeller_id());
        return wareBean;
    }

    public String getCategory_id() {
        return category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getCommission_rate() {
        return commission_rate;
    }

    /**
     * Parses the amount after the first "减" in coupon_info: for "满20元减5元" the split gives
     * ["满20元","5元"], removing "元" leaves "5", and the result is 5.0. Null, empty or the text
     * "null" give 0. Text without "减" fails on index 1 and a non-numeric tail fails in parseFloat,
     * and the catch turns both into 0. When there is more than one "减", only the piece between the
     * first and the second is used.
     */
    public float getCoupon() {
        try{
            if(TextUtils.isEmpty(coupon_info)||coupon_info.equals("null")){
                coupon = 0f;
            }else{
                String[] coupons = coupon_info.split("减");
                coupon = Float.parseFloat(coupons[1].replace("元",""));
            }
        }catch (Exception e){
            coupon = 0f;
        }
        return coupon;
    }

    public int getCoupon_amount() {
        return coupon_amount;
    }

    public String getCoupon_end_time() {
        return coupon_end_time;
    }

    public String getCoupon_id() {
        return coupon_id;
    }

    public String getCoupon_info() {
        return coupon_info;
    }

    public String getCoupon_remain_count() {
        return coupon_remain_count;
    }

    public String getCoupon_start_fee() {
        return coupon_start_fee;
    }

    public String getCoupon_start_time() {
        return coupon_start_time;
    }

    public int getCoupon_total_count() {
        return coupon_total_count;
    }

    public String getItem_description() {
        return item_description;
    }

    public String getItem_id() {
        return item_id;
    }

    public String getItem_url() {
        return item_url;
    }

    public String getLevel_one_category_id() {
        return level_one_category_id;
    }

    public String getLevel_one_category_name() {
        return level_one_category_name;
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

    public String getProvcity() {
        return provcity;
    }

    public float getReserve_price() {
        return reserve_price;
    }

    public String getSeller_id() {
        return seller_id;
    }

    public String getShop_dsr() {
        return shop_dsr;
    }

    public String getShop_title() {
        return shop_title;
    }

    public String getShort_title() {
        return short_title;
    }

    public List<String> getSmall_images() {
        return small_images;
    }

    public String getTitle() {
        return title;
    }

    public String getTk_total_commi() {
        return tk_total_commi;
    }

    public String getTk_total_sales() {
        return tk_total_sales;
    }

    public int getUser_type() {
        return user_type;
    }

    public int getVolume() {
        return volume;
    }

    public String getWhite_image() {
        return white_image;
    }

    public float getZk_final_price() {
        return zk_final_price;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public void setCommission_rate(String commission_rate) {
        this.commission_rate = commission_rate;
    }

    public void setCoupon(float coupon) {
        this.coupon = coupon;
    }

    public void setCoupon_amount(int coupon_amount) {
        this.coupon_amount = coupon_amount;
    }

    public void setCoupon_end_time(String coupon_end_time) {
        this.coupon_end_time = coupon_end_time;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public void setCoupon_info(String coupon_info) {
        this.coupon_info = coupon_info;
    }

    public void setCoupon_remain_count(String coupon_remain_count) {
        this.coupon_remain_count = coupon_remain_count;
    }

    public void setCoupon_start_fee(String coupon_start_fee) {
        this.coupon_start_fee = coupon_start_fee;
    }

    public void setCoupon_start_time(String coupon_start_time) {
        this.coupon_start_time = coupon_start_time;
    }

    public void setCoupon_total_count(int coupon_total_count) {
        this.coupon_total_count = coupon_total_count;
    }

    public void setItem_description(String item_description) {
        this.item_description = item_description;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public void setItem_url(String item_url) {
        this.item_url = item_url;
    }

    public void setLevel_one_category_id(String level_one_category_id) {
        this.level_one_category_id = level_one_category_id;
    }

    public void setLevel_one_category_name(String level_one_category_name) {
        this.level_one_category_name = level_one_category_name;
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

    public void setProvcity(String provcity) {
        this.provcity = provcity;
    }

    public void setReserve_price(float reserve_price) {
        this.reserve_price = reserve_price;
    }

    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }

    public void setShop_dsr(String shop_dsr) {
        this.shop_dsr = shop_dsr;
    }

    public void setShop_title(String shop_title) {
        this.shop_title = shop_title;
    }

    public void setShort_title(String short_title) {
        this.short_title = short_title;
    }

    public void setSmall_images(List<String> small_images) {
        this.small_images = small_images;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTk_total_commi(String tk_total_commi) {
        this.tk_total_commi = tk_total_commi;
    }

    public void setTk_total_sales(String tk_total_sales) {
        this.tk_total_sales = tk_total_sales;
    }

    public void setUser_type(int user_type) {
        this.user_type = user_type;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public void setWhite_image(String white_image) {
        this.white_image = white_image;
    }

    public void setZk_final_price(float zk_final_price) {
        this.zk_final_price = zk_final_price;
    }
}
