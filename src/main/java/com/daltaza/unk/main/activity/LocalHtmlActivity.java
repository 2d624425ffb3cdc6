package com.daltaza.unk.main.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.daltaza.unk.R;

/**
 * 功能  : 本地页面: shows an HTML page shipped in the assets, named by the "html" extra, under the
 * "title" extra.
 */
public class LocalHtmlActivity extends BaseActivity {
    public ImageView back;
    public TextView mTitle;
    public WebView mWebView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_local_html;
    }

    @Override
    public void initViews() {
        // A missing title extra shows empty.
        mTitle.setText(getIntent().getStringExtra("title"));
        // The "html" extra is a path inside the assets. Without it the URL ends in "null".
        mWebView.loadUrl("file:///android_asset/" + getIntent().getStringExtra("html"));
    }

    @Override
    public void onInitData() {
    }

    public void onClick(View view) {
        finish();
    }
}
