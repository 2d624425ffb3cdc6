/*
 * Stores the raw response body of the shop types request on the splash screen through
 * SplashActivity.setAssortData, without parsing it.
 */
package app.callback;

import android.text.TextUtils;

import com.daltaza.unk.main.activity.SplashActivity;

import app.net.HttpCallback;

public class ShopTypesCallback extends HttpCallback {
    public final SplashActivity activity;

    public ShopTypesCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String value) {
        // An empty or null body keeps whatever assort data was set before.
        if (!TextUtils.isEmpty(value)) {
            SplashActivity.setAssortData(activity, value);
        }
    }
}
