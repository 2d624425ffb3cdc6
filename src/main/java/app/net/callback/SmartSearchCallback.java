/*
 * Handles a search reply in one of two shapes chosen by search_type. A value of 2 means one
 * SmartSearchBean under data, with a count under result. Any other value means a SearchBean list
 * under result_list, with a count under total_results. In both branches onTotal and onDataString
 * run before the payload is checked, so a subclass may receive them and then onFailure.
 */
package app.net.callback;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.daltaza.core.bean.wxy.SearchBean;
import com.daltaza.core.bean.wxy.SmartSearchBean;

import java.util.List;

public class SmartSearchCallback extends ResponseCallback {
    @Override
    public void onResponse(Object response, int id) {
        String body = (String) response;
        onBodyReceived(body);
        try {
            if(TextUtils.isEmpty(body) || body.equals("null")) {
                onFailure(1, new Exception("response data is null"));
                return;
            }

            JSONObject json = JSON.parseObject(body);
            int error = json.getIntValue("error");
            String msg = json.getString("msg");
            if(error != 0) {
                // A server error is always reported with code 1000, whatever the server's error
                // value is.
                onFailure(1000, new Exception(msg));
                return;
            }

            int searchType = json.getIntValue("search_type");
            // A missing search_type reads as 0 and takes the list branch.
            if(searchType == 2) {
                int result = json.getIntValue("result");
                onTotal(result);
                String data = json.getString("data");
                onDataString(data);
                SmartSearchBean smartBean = JSON.parseObject(data, SmartSearchBean.class);
                if(smartBean != null) {
                    onSmart(smartBean);
                } else
                    onFailure(1, new Exception("bean is null"));
            } else {
                // The list branch is the same as in SearchCallback, except that the raw
                // result_list text also goes to onDataString.
                int total = json.getIntValue("total_results");
                onTotal(total);
                String data = json.getString("result_list");
                onDataString(data);
                List<SearchBean> list = JSON.parseArray(data, SearchBean.class);
                if(list != null && list.size() > 0) {
                    onList(list);
                } else
                    onFailure(1, new Exception("data is null"));
            }
        } catch (Exception e) {
            // Exceptions from parsing or from subclass hooks are printed and reported with code 0;
            // other problems use code 1.
            e.printStackTrace();
            onFailure(0, e);
        }

    }

    public void onBodyReceived(String response) {

    }

    public void onDataString(String json) {

    }

    public void onSmart(SmartSearchBean bean) {

    }

    public void onList(List<SearchBean> list) {

    }

    public void onTotal(int total) {

    }

    @Override
    public void onFailure(int code, Exception e) {

    }
}
