/*
 * onRawString receives the body before any check. The subclass then gets either onDetail with the
 * parsed bean or onFailure. Every path to onFailure passes through the catch block, so its code is
 * always 0 and cannot tell one kind of failure from another.
 */
package app.net.callback;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.daltaza.core.bean.wxy.detail.DetailBean;

/**
 * Parses a reply of the form {error, msg, data} into a DetailBean. Every failure is thrown into
 * the catch block below, which hands it to onFailure.
 */
public class DetailCallback extends ResponseCallback {
    @Override
    public void onResponse(Object response, int id) {
        String body = (String) response;
        onRawString(body);
        try {
            if(TextUtils.isEmpty(body) || body.equals("null"))
                throw new Exception("response data is null");


            JSONObject json = JSON.parseObject(body);
            // A missing error field reads as 0 and counts as success; otherwise msg becomes the
            // exception message.
            int error = json.getIntValue("error");
            String msg = json.getString("msg");
            if(error != 0) {
                throw new Exception(msg);
            }

            String data = json.getString("data");
            if(TextUtils.isEmpty(data) || data.equals("null")) {
                throw new Exception("data is null");
            }

            DetailBean bean = JSON.parseObject(data, DetailBean.class);
            if(bean != null) {
                // onDetail runs inside the try block, so an exception thrown by a subclass handler
                // is also reported through onFailure.
                onDetail(bean);
            } else {
                throw new Exception("bean is null");
            }
        } catch (Exception e) {
            onFailure(0, e);
        }
    }

    public void onRawString(String response) {

    }
    public void onDetail(DetailBean bean) {

    }

    @Override
    public void onFailure(int code, Exception e) {

    }
}
