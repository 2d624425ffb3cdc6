package app.callback;

import app.image.ImageLoader;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import android.content.Context;

import app.net.HttpCallback;

public class ShareParamsCallback extends HttpCallback {
    public final JSONObject json;
    public final String str;

    public ShareParamsCallback(Context detailActivity, JSONObject json, String str) {
        this.json = json;
        this.str = str;
    }

    @Override
    public void onSuccess(String s) {
        if (!TextUtils.isEmpty(s)) {
            JSONObject j = JSON.parseObject(s);
            for (String key : j.keySet()) {
                json.put(key, j.getString(key));
            }
        }
        ImageLoader.saveString(str, json.toJSONString());
    }

    @Override
    public void onFailure(Exception e) {
        ImageLoader.saveString(str, json.toJSONString());
    }
}
