/*
 * Parses a search reply whose search_type is 1 into a total count and a list of SearchBean.
 * onRawString receives the body before any check. onTotal runs before the list is checked, so a
 * subclass can get a total followed by a failure for an empty list. Any other search_type,
 * including a missing one read as 0, ends in onFailure with code 1.
 */
package app.net.callback;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.daltaza.core.bean.wxy.SearchBean;

import java.util.List;

public class SearchCallback extends ResponseCallback {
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
            int error = json.getIntValue("error");
            String msg = json.getString("msg");
            if(error != 0) {
                // The server's error value is passed on as the failure code.
                onFailure(error, new Exception(msg));
                return;
            }

            int searchType = json.getIntValue("search_type");
            if(searchType == 1) {
                int total = json.getIntValue("total_results");
                onTotal(total);
                List<SearchBean> list = JSON.parseArray(json.getString("result_list"), SearchBean.class);
                if(list != null && list.size() > 0) {
                    onList(list);
                } else
                    onFailure(1, new Exception("data is null"));
            } else
                onFailure(1, new Exception("searchType=2."));
        } catch (Exception e) {
            // Exceptions from parsing or from subclass handlers are printed and reported with code
            // 0.
            e.printStackTrace();
            onFailure(0, e);
        }

    }

    public void onRawString(String response) {

    }

    public void onList(List<SearchBean> list) {

    }

    public void onTotal(int total) {

    }

    @Override
    public void onFailure(int code, Exception e) {

    }
}
