/*
 * Carries one item record as plain Java fields: ids and category names, titles, prices and fees
 * held as strings, stock and sales counts, coupon details and several URLs. Most setters store
 * their argument as given, but those for clickUrl, couponClickUrl, couponShareUrl, pictUrl and
 * smallImages add a prefix, so values read back through the getters differ from what was passed
 * in. Only the setters add these prefixes; writing a public field directly stores the value
 * unchanged. It is not a Realm object and has no constructor logic.
 */
package com.daltaza.core.bean;

import java.util.List;

public class TblmMaterielBean {

    /**
     * The Long fields are boxed, so each stays null until set, unlike the int fields, which start
     * at 0.
     */
    public Long categoryId;
    public String categoryName;
    public String clickUrl;
    public String commissionRate;
    /**
     * couponAmount is a float, while the other prices and fees such as origPrice, zkFinalPrice,
     * jddPrice and couponStartFee are kept as strings with no parsing.
     */
    public float couponAmount;
    public String couponClickUrl;
    public String couponEndTime;
    public String couponInfo;
    public Long couponRemainCount;
    public String couponShareUrl;
    public String couponStartFee;
    public String couponStartTime;
    public Long couponTotalCount;
    public String itemDescription;
    public Long itemId;
    public int jddNum;
    public String jddPrice;
    public Long levelOneCategoryId;
    public String levelOneCategoryName;
    public String newUserPrice;
    public String nick;
    public String oetime;
    public String origPrice;
    public String ostime;
    public String pictUrl;
    public int sellNum;
    public Long sellerId;
    public String shopTitle;
    public String shortTitle;
    /**
     * Holds the very list handed to setSmallImages, after its entries have been rewritten in
     * place.
     */
    public List<String> smallImages;
    /**
     * stock and totalStock are independent ints; nothing here keeps stock within totalStock.
     */
    public int stock;
    public String title;
    public String tmallPlayActivityInfo;
    public int totalStock;
    public int userType;
    public Long uvSumPreSale;
    public Long volume;
    public String whiteImage;
    public String zkFinalPrice;
    public String xId;

    public Long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    /**
     * Returns the prefixed form written by setClickUrl, or null if neither that setter nor a
     * direct field write has run.
     */
    public String getClickUrl() {
        return clickUrl;
    }

    /**
     * Prepends the fixed prefix in the literal to whatever is passed: an argument x is stored as
     * that prefix followed by x, and null becomes the prefix followed by the text null, since Java
     * string concatenation turns null into that word.
     */
    public void setClickUrl(String clickUrl) {
        this.clickUrl = "taobao:" + clickUrl;
    }

    public String getCommissionRate() {
        return commissionRate;
    }

    public void setCommissionRate(String commissionRate) {
        this.commissionRate = commissionRate;
    }

    public float getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(float couponAmount) {
        this.couponAmount = couponAmount;
    }

    public String getCouponClickUrl() {
        return couponClickUrl;
    }

    /**
     * Same prefixing as setClickUrl; passing a value read from getCouponClickUrl back in adds the
     * prefix a second time.
     */
    public void setCouponClickUrl(String couponClickUrl) {
        this.couponClickUrl = "taobao:" + couponClickUrl;
    }

    public String getCouponEndTime() {
        return couponEndTime;
    }

    public void setCouponEndTime(String couponEndTime) {
        this.couponEndTime = couponEndTime;
    }

    public String getCouponInfo() {
        return couponInfo;
    }

    public void setCouponInfo(String couponInfo) {
        this.couponInfo = couponInfo;
    }

    public Long getCouponRemainCount() {
        return couponRemainCount;
    }

    public void setCouponRemainCount(Long couponRemainCount) {
        this.couponRemainCount = couponRemainCount;
    }

    public String getCouponShareUrl() {
        return couponShareUrl;
    }

    public void setCouponShareUrl(String couponShareUrl) {
        // Same prefixing as setClickUrl, so getCouponShareUrl never returns exactly the string
        // passed to this setter.
        this.couponShareUrl = "taobao:" + couponShareUrl;
    }

    public String getCouponStartFee() {
        return couponStartFee;
    }

    public void setCouponStartFee(String couponStartFee) {
        this.couponStartFee = couponStartFee;
    }

    public String getCouponStartTime() {
        return couponStartTime;
    }

    public void setCouponStartTime(String couponStartTime) {
        this.couponStartTime = couponStartTime;
    }

    public Long getCouponTotalCount() {
        return couponTotalCount;
    }

    public void setCouponTotalCount(Long couponTotalCount) {
        this.couponTotalCount = couponTotalCount;
    }

    public String getItemDescription() {
        return itemDescription;
    }

    public void setItemDescription(String itemDescription) {
        this.itemDescription = itemDescription;
    }

    public Long getItemId() {
        return itemId;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public int getJddNum() {
        return jddNum;
    }

    public void setJddNum(int jddNum) {
        this.jddNum = jddNum;
    }

    public String getJddPrice() {
        return jddPrice;
    }

    public void setJddPrice(String jddPrice) {
        this.jddPrice = jddPrice;
    }

    public Long getLevelOneCategoryId() {
        return levelOneCategoryId;
    }

    public void setLevelOneCategoryId(Long levelOneCategoryId) {
        this.levelOneCategoryId = levelOneCategoryId;
    }

    public String getLevelOneCategoryName() {
        return levelOneCategoryName;
    }

    public void setLevelOneCategoryName(String levelOneCategoryName) {
        this.levelOneCategoryName = levelOneCategoryName;
    }

    public String getNewUserPrice() {
        return newUserPrice;
    }

    public void setNewUserPrice(String newUserPrice) {
        this.newUserPrice = newUserPrice;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getOetime() {
        return oetime;
    }

    public void setOetime(String oetime) {
        this.oetime = oetime;
    }

    public String getOrigPrice() {
        return origPrice;
    }

    public void setOrigPrice(String origPrice) {
        this.origPrice = origPrice;
    }

    public String getOstime() {
        return ostime;
    }

    public void setOstime(String ostime) {
        this.ostime = ostime;
    }

    /**
     * Returns the stored value, which carries the https: prefix when it was set through
     * setPictUrl.
     */
    public String getPictUrl() {
        return pictUrl;
    }


    public int getSellNum() {
        return sellNum;
    }

    public void setSellNum(int sellNum) {
        this.sellNum = sellNum;
    }

    public Long getSellerId() {
        return sellerId;
    }

    public void setSellerId(Long sellerId) {
        this.sellerId = sellerId;
    }

    public String getShopTitle() {
        return shopTitle;
    }

    public void setShopTitle(String shopTitle) {
        this.shopTitle = shopTitle;
    }

    public String getShortTitle() {
        return shortTitle;
    }

    public void setShortTitle(String shortTitle) {
        this.shortTitle = shortTitle;
    }

    public List<String> getSmallImages() {
        return smallImages;
    }

    /**
     * Stores the caller's list, then rewrites its entries in place, so the caller's own list
     * changes too; a null or empty list is kept as it is.
     */
    public void setSmallImages(List<String> smallImages) {
        this.smallImages = smallImages;
        // image paths arrive without a scheme
        if (smallImages != null && smallImages.size() > 0){
            // Each element gains an https: prefix: an entry x becomes https:x, a null entry
            // becomes https:null, and an entry already prefixed by an earlier call gains it again.
            // The list must support set, so an unmodifiable list throws
            // UnsupportedOperationException at its first entry.
            for (int i = 0; i < smallImages.size(); i++){
                smallImages.set(i, new StringBuilder("https:").append(smallImages.get(i)).toString());
            }
        }
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTmallPlayActivityInfo() {
        return tmallPlayActivityInfo;
    }

    public void setTmallPlayActivityInfo(String tmallPlayActivityInfo) {
        this.tmallPlayActivityInfo = tmallPlayActivityInfo;
    }

    public int getTotalStock() {
        return totalStock;
    }

    public void setTotalStock(int totalStock) {
        this.totalStock = totalStock;
    }

    public int getUserType() {
        return userType;
    }

    /**
     * userType takes any int; this class gives no meaning to its values.
     */
    public void setUserType(int userType) {
        this.userType = userType;
    }

    public Long getUvSumPreSale() {
        return uvSumPreSale;
    }

    public void setUvSumPreSale(Long uvSumPreSale) {
        this.uvSumPreSale = uvSumPreSale;
    }

    public Long getVolume() {
        return volume;
    }

    public void setVolume(Long volume) {
        this.volume = volume;
    }

    public String getWhiteImage() {
        return whiteImage;
    }

    public void setWhiteImage(String whiteImage) {
        this.whiteImage = whiteImage;
    }

    /**
     * zkFinalPrice is returned as the raw string; nothing here converts or validates it.
     */
    public String getZkFinalPrice() {
        return zkFinalPrice;
    }

    public void setZkFinalPrice(String zkFinalPrice) {
        this.zkFinalPrice = zkFinalPrice;
    }

    public String getxId() {
        return xId;
    }

    public void setxId(String xId) {
        this.xId = xId;
    }

    /**
     * Prepends https: to the argument: x is stored as https:x and null as https:null; like the
     * other prefixing setters it adds the prefix on every call, so feeding getPictUrl back in
     * yields https:https:x.
     */
    public void setPictUrl(String pictUrl) {
        this.pictUrl = "https:" + pictUrl;
    }
}
