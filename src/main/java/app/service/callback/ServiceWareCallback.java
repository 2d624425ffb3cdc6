package app.service.callback;

import com.alibaba.fastjson.JSON;
import com.daltaza.core.bean.WareBean;
import com.daltaza.unk.main.service.MyService;

import java.util.List;

import app.net.HttpCallback;

/**
 * The pushed wares: each one's coupon link is converted before it is stored and notified.
 */
public class ServiceWareCallback extends HttpCallback {
    public final MyService service;

    public ServiceWareCallback(MyService service) {
        this.service = service;
    }

    @Override
    public void onSuccess(String data) {
        List<WareBean> wares = JSON.parseArray(data, WareBean.class);
        // A null parse result ends the callback with nothing fetched.
        if (wares == null) return;
        for (WareBean bean : wares) {
            // One fetchCommission call per ware, and an empty list makes none.
            service.fetchCommission(bean);
        }
    }
}
