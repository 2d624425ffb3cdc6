/*
 * Decides which dialog the home screen shows after the version check. A parsed Version with a
 * non-empty src opens the update dialog with that URL. Every other outcome, including failure, an
 * empty body or a null parse result, shows the new-function dialog.
 */
package app.callback;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.daltaza.core.bean.Version;
import com.daltaza.unk.main.activity.HomeActivity;

import app.net.HttpCallback;

public class VersionCallback extends HttpCallback {
    public final HomeActivity activity;

    public VersionCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int code, String message) {
        HomeActivity.showNewFunctionDialog(activity);
    }

    @Override
    public void onSuccess(String body) {
        if (TextUtils.isEmpty(body)) {
            HomeActivity.showNewFunctionDialog(activity);
        } else {
            // fastjson maps the body onto Version, and only its src field is read here.
            Version version = JSON.parseObject(body, Version.class);
            if (version != null) {
                String apkUrl = version.getSrc();
                if (!TextUtils.isEmpty(apkUrl)) {
                    HomeActivity.showUpdateDialog(activity, apkUrl);
                } else {
                    HomeActivity.showNewFunctionDialog(activity);
                }
            } else {
                HomeActivity.showNewFunctionDialog(activity);
            }
        }
    }
}
