/*
 * Converts a product link for sharing. After conversion it saves the returned links on the detail
 * screen's item and writes the short link asynchronously. It then builds share text from the
 * item's name, the short link and a price pair, and copies that text to the clipboard with a
 * toast. Failures are ignored.
 */
package app.callback;

import app.image.ImageLoader;

import android.text.TextUtils;

import com.daltaza.core.bean.wxy.ConvertBean;
import com.daltaza.unk.main.activity.DetailActivity;

import app.data.repo.WareRepository;
import app.net.callback.ConvertCallback;
import app.util.AppUtils;

public class CouponShareCallback extends ConvertCallback {
    public final DetailActivity activity;

    public CouponShareCallback(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConvert(ConvertBean data) {
        new StringBuilder("[详情分享]转链完成:").append(data.getCoupon_short_url()).toString();
        DetailActivity.getWare(activity).setCrtoken(data.getTbk_pwd());
        DetailActivity.getWare(activity).setCrslink(data.getCoupon_short_url());
        DetailActivity.getWare(activity).setCrllink(data.getCoupon_click_url());
        WareRepository repository = DetailActivity.getWareRepository(activity);
        String sid = DetailActivity.getWare(activity).getSid();
        String crslink = data.getCoupon_short_url();
        repository.primarySubscription = repository.realm.executeTransactionAsync(db -> WareRepository.setCarouselLink(sid, crslink, db));
        String couponShortUrl = data.getCoupon_short_url();
        // With no short link, nothing is copied or shown, but the stored fields and the database
        // write above have already happened.
        if (!TextUtils.isEmpty(couponShortUrl)) {
            String sname = DetailActivity.getWare(activity).getSname();
            float coupon = DetailActivity.getWare(activity).getCoupon();
            float price = 0;
            float sprice = 0;
            // With a coupon the pair is the item's sprice and the result of priceAfterCoupon on
            // it; with no coupon (zero or less) it is syprice and sprice, read straight from the
            // item.
            if (coupon > 0) {
                price = DetailActivity.getWare(activity).getSprice();
                sprice = ImageLoader.priceAfterCoupon(price, coupon);
            } else {
                price = DetailActivity.getWare(activity).getSyprice();
                sprice = DetailActivity.getWare(activity).getSprice();
            }
            String shareText = AppUtils.buildShareText(sname, couponShortUrl, price, sprice);
            ImageLoader.copyToClipboard(activity, shareText);
            AppUtils.showToast("商品信息已复制");
        }
    }

    @Override
    public void onFailure(int status, Exception e) {

    }
}
