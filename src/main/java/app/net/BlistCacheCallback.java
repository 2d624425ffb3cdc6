/*
 * Caches a successful response's data string under the "saler_blist" preference via ImageLoader;
 * null or empty data leaves any stored value unchanged.
 */
package app.net;

import app.image.ImageLoader;

import android.text.TextUtils;

import com.daltaza.core.CoreApplication;

public final class BlistCacheCallback extends HttpCallback {
    @Override
    public void onSuccess(String data) {
        if (TextUtils.isEmpty(data)) return ;
        ImageLoader.putPreference(CoreApplication.instance, "saler_blist", data);
    }
}
