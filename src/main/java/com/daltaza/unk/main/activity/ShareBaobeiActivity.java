/*
 * A screen using the activity_share_baobei layout. In initScreenSize it reads a JSON string from
 * the bean extra and, only when that string is present and non-empty, parses it into a WareBean.
 */
package com.daltaza.unk.main.activity;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.daltaza.core.bean.WareBean;
import com.daltaza.unk.R;

public class ShareBaobeiActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_share_baobei;
    }

    @Override
    public void onInitData() {
    }

    @Override
    public void initScreenSize() {
        super.initScreenSize();
        String data = getIntent().getStringExtra("bean");
        if (!TextUtils.isEmpty(data)) {
            WareBean bean = JSON.parseObject(data, WareBean.class);
        }
    }

    @Override
    public void initViews() {
    }
}
