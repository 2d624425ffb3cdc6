/*
 * Unwraps the "list" field of a successful result and passes that string to the delegate's
 * onSuccess. Empty data, a missing key, or a list that is empty or the text null each reach the
 * delegate's handleError as "data is null".
 */
package app.net;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public final class ListCallback extends HttpCallback {
    public final HttpCallback delegate;
    public ListCallback(HttpCallback delegate) {
        this.delegate = delegate;
    }
    @Override
    public void onSuccess(String data) {
        if (TextUtils.isEmpty(data)) {
            Exception error = new Exception("data is null");
            if (delegate != null) {
                delegate.handleError(error);
            }
            return;
        }
        // Non-object JSON throws here; HttpCallback.onResponse catches it and reports to this
        // object's onFailure, not the delegate's.
        JSONObject jsonObject = JSON.parseObject(data);
        if (jsonObject == null || !jsonObject.containsKey("list")) {
            Exception error = new Exception("data is null");
            if (delegate != null) {
                delegate.handleError(error);
            }
            return;
        }
        data = jsonObject.getString("list");
        if (TextUtils.isEmpty(data) || data.equals("null")) {
            Exception error = new Exception("data is null");
            if (delegate != null) {
                delegate.handleError(error);
            }
            return;
        }
        if (delegate != null) {
            delegate.onSuccess(data);
        }
    }

    @Override
    public void handleError(Exception e) {
        // Routes transport errors from onError to the delegate; with no delegate nothing happens.
        if (delegate == null) return ;
        delegate.handleError(e);
    }
}
