/*
 * Handles the banner HTTP response by parsing the JSON body into BannerBean objects, then building
 * a Glide bitmap request for each banner whose bicon image URL is non-empty. An empty response
 * string or an empty parsed list does nothing.
 */
package app.callback;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.daltaza.core.bean.BannerBean;
import com.daltaza.unk.main.activity.SplashActivity;

import com.bumptech.glide.Glide;
import app.net.HttpCallback;

import java.util.List;

/**
 * 广告解析回调
 */
public class BannerParseCallback extends HttpCallback {
    public final SplashActivity splashActivity;

    public BannerParseCallback(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void onSuccess(String response) {
        if (TextUtils.isEmpty(response)) {
            return;
        }
        final List<BannerBean> banners = JSON.parseArray(response, BannerBean.class);
        if (banners != null && banners.size() > 0) {
            for (final BannerBean banner : banners) {
                // 预加载广告图片
                if (!TextUtils.isEmpty(banner.getBicon())) {
                    // The application context keeps the Glide request tied to the app's lifecycle
                    // rather than to the splash activity's.
                    Glide.with(splashActivity.getApplicationContext())
                            .asBitmap()
                            .load(banner.getBicon());
                }
            }
        }
    }
}
