package app.service.callback;

import com.daltaza.core.bean.WareBean;
import com.daltaza.core.bean.wxy.ConvertBean;
import com.daltaza.unk.main.service.MyService;

import app.net.callback.ConvertCallback;

/**
 * Like CouponConvertCallback: keeps the converted links on the pushed ware, then stores and
 * notifies it; a failed conversion is reported with the ware's own link.
 */
public class ServiceConvertCallback extends ConvertCallback {
    public final MyService service;
    public final WareBean bean;

    public ServiceConvertCallback(MyService service, WareBean bean) {
        this.service = service;
        this.bean = bean;
    }

    @Override
    public void onConvert(ConvertBean data) {
        bean.setCrtoken(data.getTbk_pwd());
        bean.setCrslink(data.getCoupon_short_url());
        bean.setCrllink(data.getCoupon_click_url());
        // The links are set before subscribeWare, so the stored ware already carries them.
        service.subscribeWare(bean);
    }

    @Override
    public void onFailure(int status, Exception e) {
        // A coupon of zero or below counts as none, and then sllink is reported.
        String url = bean.getCoupon() > 0 ? bean.getCllink() : bean.getSllink();
        MyService.notifyCommissionError(service, bean.getSid(), url);
    }
}
