/*
 * Turns a string response body into a ConvertBean and sends every problem to onFailure. The raw
 * body goes to onRawString first, whatever it contains. The body is then parsed as JSON: its error
 * field decides failure, and its data field holds the bean. onConvert, onRawString and onFailure
 * do nothing here; subclasses override them.
 */
package app.net.callback;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.daltaza.core.bean.wxy.ConvertBean;

public class ConvertCallback extends ResponseCallback {
    @Override
    public void onResponse(Object response, int id) {
        String body = (String) response;
        onRawString(body);
        try {
            if(TextUtils.isEmpty(body) || body.equals("null")) {
                onFailure(1, new Exception("response data is null"));
                return;
            }


            JSONObject json = JSON.parseObject(body);
            // A result of 1 marks the bean as having a coupon; any other value, including a
            // missing field (read as 0), marks it without one.
            int result = json.getIntValue("result");
            int error = json.getIntValue("error");
            String msg = json.getString("msg");
            String data = json.getString("data");
            // The server's error value becomes the failure code. Empty input and a null bean use
            // code 1, and thrown exceptions use code 0.
            if(error != 0) {
                onFailure(error, new Exception(msg));
                return;
            }

            if(TextUtils.isEmpty(data) || data.equals("null")) {
                onFailure(1, new Exception("data is null"));
                return;
            }

            ConvertBean bean = JSON.parseObject(data, ConvertBean.class);
            if(bean != null) {
                bean.setHascoupon(result == 1);
                // onConvert runs inside the try block, so an exception thrown by a subclass
                // handler also reaches onFailure, with code 0.
                onConvert(bean);
            } else {
                onFailure(1, new Exception("bean is null"));
            }
        } catch (Exception e) {
            onFailure(0, e);
        }
    }

    public void onRawString(String response) {

    }

    public void onConvert(ConvertBean bean) {

    }

    @Override
    public void onFailure(int code, Exception e) {

    }
}
