/*
 * Handles the result of converting a product link. On success it stores the returned token, short
 * link and click link on the detail screen's current item, opens the short link and saves it
 * asynchronously for the given sid. On failure it calls jumpToTaobao with argument 1 instead.
 */
package app.callback;

import app.data.repo.WareRepository;
import app.net.callback.ConvertCallback;

import com.daltaza.core.bean.wxy.ConvertBean;
import com.daltaza.unk.main.activity.DetailActivity;

public class CouponConvertCallback extends ConvertCallback {
    public final DetailActivity activity;
    public final String sid;

    public CouponConvertCallback(DetailActivity activity, String sid) {
        this.activity = activity;
        this.sid = sid;
    }

    @Override
    public void onConvert(ConvertBean data) {
        String crtoken = data.getTbk_pwd();
        String crslink = data.getCoupon_short_url();
        String crllink = data.getCoupon_click_url();
        String msg = "高佣转链成功:"+crslink;
        DetailActivity.getWare(activity).setCrtoken(crtoken);
        DetailActivity.getWare(activity).setCrslink(crslink);
        DetailActivity.getWare(activity).setCrllink(crllink);
        DetailActivity.startUrl(activity, crslink);
        // The save is skipped when the screen has no repository, but the item fields and the
        // opened link above are still applied.
        if (null != DetailActivity.getWareRepository(activity)) {
            WareRepository wareRepository = DetailActivity.getWareRepository(activity);
            wareRepository.primarySubscription = wareRepository.realm.executeTransactionAsync(db -> WareRepository.setCarouselLink(sid, crslink, db));
        }
    }

    @Override
    public void onFailure(int status, Exception e) {
        String msg = "高佣转链失败:"+e.getMessage();
        DetailActivity.jumpToTaobao(activity, 1);
    }
}
