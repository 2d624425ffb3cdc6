/*
 * Reads the whole body as a string, parses it as a ResultBean and routes the outcome: code 1 sends
 * its data to onSuccess, and everything else ends in onFailure. Transport errors go through
 * handleError, which reports onFailure first and may then call onNetworkError. Subclasses override
 * the empty hooks to receive results.
 */
package app.net;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.daltaza.core.bean.ResultBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

public class HttpCallback extends Callback implements CallbackMarker {
    @Override
    public Object parseNetworkResponse(Response response, int id) throws Exception {
        // Reads the entire body into memory; the string becomes the Object handed to
        // onResponse(Object, int).
        return response.body().string();
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        handleError(e);
    }

    @Override
    public void onResponse(Object response, int id) {
        onResponse((String) response, id);
    }

    public void onResponse(String response, int id) {
        logResponse(response);
        try {
            // An empty body or the literal text null counts as a failure with message "Unknown".
            if (!TextUtils.isEmpty(response) && !response.equals("null")) {
                ResultBean resultBean = JSON.parseObject(response, ResultBean.class);
                if (resultBean != null) {
                    if (resultBean.getCode() == 1) {
                        onSuccess(resultBean.getData());
                    } else {
                        onFailure(-1, resultBean.getMsg());
                    }
                } else {
                    onFailure(-1, "Unknown");
                }
            } else {
                onFailure(-1, "Unknown");
            }
        } catch (Exception e) {
            // Catches parse errors and also anything thrown by an overriding onSuccess or
            // onFailure, reporting both as "Unknown".
            onFailure(-1, "Unknown");
        }
    }

    public void logResponse(String response) {
    }

    public void handleError(Exception e) {
        // A null exception becomes an empty message; a null getMessage is passed on as null.
        String errorMsg = e == null ? "" : e.getMessage();
        onFailure(-1, errorMsg);
        // onNetworkError runs after onFailure and is matched on message text: timeouts, or host
        // lookup failures.
        if (e != null && e.getMessage() != null && (e.getMessage().contains("java.net.SocketTimeoutException")
                || e.getMessage().contains("timeout") || (e.getMessage().contains("Unable to resolve host") && e.getMessage().contains("No address associated with hostname")))) {
            onNetworkError();
        }
    }

    public void onFailure(int code, String errorMsg) {
        // The code is dropped; only the message survives, wrapped in a new Exception for
        // onFailure(Exception).
        onFailure(new Exception(errorMsg));
    }

    public void onFailure(Exception e) {
    }

    public void onSuccess(String data) {
    }

    public void onNetworkError() {
    }
}
