/*
 * Applies HttpCallback's ResultBean rules, with the steps written out in both onResponse overloads
 * instead of one calling the other. Code 1 passes data to onSuccess, any other code reports the
 * server message, and an empty or "null" body or any exception reports "Unknown". It keeps
 * HttpCallback's empty onSuccess and onFailure hooks.
 */
package app.net;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.daltaza.core.bean.ResultBean;

import okhttp3.Call;

public final class ResultHandler extends HttpCallback {
    @Override
    public void onResponse(String response, int id) {
        logResponse(response);
        try {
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
            onFailure(-1, "Unknown");
        }
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        // Same as the inherited onError: onFailure first, then a possible onNetworkError.
        handleError(e);
    }

    @Override
    public void onResponse(Object response, int id) {
        // The object is the string from parseNetworkResponse; this cast sits outside the try, so a
        // non-String would throw instead of reaching onFailure.
        String body = (String) response;
        logResponse(body);
        try {
            if (!TextUtils.isEmpty(body) && !body.equals("null")) {
                ResultBean resultBean = JSON.parseObject(body, ResultBean.class);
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
            onFailure(-1, "Unknown");
        }
    }
}
