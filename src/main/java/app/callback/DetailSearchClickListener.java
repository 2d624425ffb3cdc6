/*
 * Reacts to the three buttons of the product search dialog for one WareBean. Confirm records
 * events, closes the dialog and opens either the detail screen or a keyword search on the product
 * name, chosen by type. Cancel and close only record events and leave the dialog alone.
 */
package app.callback;

import app.dialog.view.SearchSmartDialog;
import app.image.ImageLoader;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.daltaza.core.bean.WareBean;
import com.daltaza.unk.main.activity.BaseActivity;
import com.daltaza.unk.main.activity.DetailActivity;
import com.daltaza.unk.main.activity.SearchActivity;

import app.ui.pager.dialog.ActionListener;

/**
 * 商品详情搜索点击回调
 */
public class DetailSearchClickListener implements ActionListener {
    /**
     * 0 selects the detail screen; every other value selects the keyword search.
     */
    public final int type;
    public final WareBean bean;
    public final SearchSmartDialog dialog;
    public final BaseActivity activity;

    public DetailSearchClickListener(BaseActivity activity, WareBean bean, SearchSmartDialog dialog, int type) {
        this.activity = activity;
        this.bean = bean;
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public void onConfirm() {
        ImageLoader.reportSearchEvent(1, bean.getSid());
        dialog.dismiss();
        Intent intent;
        String key;
        String value;
        // Example: type 0 sends the whole bean as JSON under "data" to DetailActivity, while type
        // 1 sends only getSname() under "keyword" to SearchActivity.
        if (type == 0) {
            ImageLoader.recordDialogEvent(activity.getApplicationContext(), 2);
            intent = new Intent(activity, DetailActivity.class);
            key = "data";
            value = JSON.toJSONString(bean);
        } else {
            ImageLoader.recordDialogEvent(activity.getApplicationContext(), 3);
            intent = new Intent(activity, SearchActivity.class);
            key = "keyword";
            value = bean.getSname();
        }
        intent.putExtra(key, value);
        activity.startActivity(intent);
    }

    @Override
    public void onCancel() {
        // Cancel reports search event 0 where confirm reports 1, both keyed by the bean's sid.
        ImageLoader.recordDialogEvent(activity.getApplicationContext(), 0);
        ImageLoader.reportSearchEvent(0, bean.getSid());
    }

    @Override
    public void onClose() {
        ImageLoader.recordDialogEvent(activity.getApplicationContext(), 4);
    }
}
