/*
 * Holds an error report's fields and the sid they are sent with; when the report request ends, the
 * fields are stored as JSON text in preferences under that sid, on success and on failure alike.
 */
package app.callback;

import app.image.ImageLoader;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import android.content.Context;

import app.net.HttpCallback;

public class ErrorReportCallback extends HttpCallback {
    public final JSONObject params;
    public final String sid;

    public ErrorReportCallback(Context context, JSONObject params, String sid) {
        this.params = params;
        this.sid = sid;
    }

    @Override
    public void onSuccess(String body) {
        if (!TextUtils.isEmpty(body)) {
            JSONObject reply = JSON.parseObject(body);
            // Reply keys overwrite same-named fields in params, so the stored JSON carries the
            // server's values for those keys.
            for (String key : reply.keySet()) {
                params.put(key, reply.getString(key));
            }
        }
        ImageLoader.saveString(sid, params.toJSONString());
    }

    @Override
    public void onFailure(Exception e) {
        ImageLoader.saveString(sid, params.toJSONString());
    }
}
