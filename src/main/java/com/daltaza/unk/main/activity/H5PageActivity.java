/*
 * Shows a web page in a WebView with a title bar, an optional refresh button and a progress bar.
 * initScreenSize reads the title, link and refresh flag from the intent extras, and initViews
 * sizes the header buttons, sets the title, configures the WebView and loads the link. A refresh
 * click resets progress to 5 and reloads the same link. The static getProgress, setProgress and
 * syncProgress let code outside the class read the progress value and push it to the bar.
 */
package com.daltaza.unk.main.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ZoomButtonsController;
import android.widget.ZoomControls;

import app.callback.H5WebViewClient;

import com.daltaza.unk.R;

import java.lang.reflect.Field;

/**
 * 功能  : 通用的H5页面对外访问
 */
public class H5PageActivity extends BaseActivity {

    public ImageView mBack;

    public TextView mTitle;

    public ImageView mRefresh;

    public ProgressBar mProgressBar;

    public WebView mWebView;

    //标题
    public String pageTitle;
    //链接
    public String pageUrl;
    /**
     * Starting value for the progress bar; each refresh click resets it to this value.
     */
    public int progress = 5;

    /**
     * Stays true unless the intent carries a refresh extra; it decides both whether the refresh
     * button is shown and whether the progress bar is visible.
     */
    public boolean showRefresh = true;

    /**
     * Created with this activity at construction, before any view is bound; initViews attaches it
     * only after loadUrl has been called.
     */
    public WebViewClient webClient = new H5WebViewClient(this);

    @Override
    public int getLayoutId() {
        return R.layout.activity_h5_page;
    }

    @Override
    public void onInitData() {
    }

    @Override
    public void initScreenSize() {
        super.initScreenSize();
        final Intent intent = getIntent();
        // Each extra is read only when present, so a missing title or link leaves that field null
        // and a missing refresh extra keeps showRefresh true.
        if (intent != null) {
            if (intent.hasExtra("title")) {
                pageTitle = intent.getStringExtra("title");
            }
            if (intent.hasExtra("link")) {
                pageUrl = intent.getStringExtra("link");
            }
            if (intent.hasExtra("refresh")) {
                showRefresh = intent.getBooleanExtra("refresh", true);
            }
        }
    }

    /**
     * 初始化组件的方法
     */
    @Override
    public void initViews() {
        //返回按钮
        int height = (int) (unitSize * 0.4);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(height, height);
        layoutParams.setMargins(height, height / 2, 0, height / 2);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        mBack.setLayoutParams(layoutParams);

        //标题
        mTitle.setText(pageTitle);

        //刷新的按钮
        if (showRefresh) {
            // The refresh button is a third of unitSize square with fixed pixel margins: unitSize
            // 90 gives 30 by 30, 50 from the right and 40 above and below.
            layoutParams = new RelativeLayout.LayoutParams(unitSize / 3, unitSize / 3);
            layoutParams.setMargins(0, 40, 50, 40);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            mRefresh.setLayoutParams(layoutParams);
            mRefresh.setVisibility(View.VISIBLE);
        }

        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(Color.parseColor("#70000000"));
        gradientDrawable.setCornerRadius(10);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(unitSize, unitSize);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        params.setMargins(unitSize / 2, 30, unitSize / 2, 0);

        //加载动画
        if (showRefresh) {
            // Progress bar visibility follows showRefresh, so a page opened without refresh shows
            // no bar.
            mProgressBar.setVisibility(View.VISIBLE);
        } else {
            mProgressBar.setVisibility(View.GONE);
        }

        //隐藏缩放按钮
        try {
            // Replaces WebView's private zoom controller field by reflection with one whose
            // controls are emptied; any failure is swallowed and setup continues.
            Field field = WebView.class.getDeclaredField("mZoomButtonsController");
            field.setAccessible(true);
            ZoomButtonsController mZoomButtonsController = new ZoomButtonsController(mWebView);
            ((ZoomControls) mZoomButtonsController.getZoomControls()).removeAllViews();
            field.set(mWebView, mZoomButtonsController);
        } catch (Exception ignored) {
        }

        //对WebView的相关设置
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        // Zoom support is turned off while built-in zoom controls are enabled.
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(true);
        // Loads pageUrl exactly as read from the intent.
        mWebView.loadUrl(pageUrl);
        mWebView.setWebViewClient(webClient);
    }

    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.activity_h5_back:
                    finish();
                    break;
                case R.id.activity_h5_refresh:
                    // Progress is reset to 5 and pushed to the bar before the bar is shown and the
                    // page is reloaded.
                    progress = 5;
                    updateProgress();
                    mProgressBar.setVisibility(View.VISIBLE);
                    // The reload is skipped when the WebView is unbound or there is no link; any
                    // exception in this handler is only printed.
                    if (mWebView != null && !TextUtils.isEmpty(pageUrl)) {
                        mWebView.loadUrl(pageUrl);
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void updateProgress() {
        // mProgressBar is null after the binding's unbind, so a late call then changes nothing.
        if (mProgressBar != null) {
            mProgressBar.setProgress(progress);
        }
    }

    /**
     * getProgress reads the stored value; setProgress only stores a value and returns it, so
     * syncProgress must follow to show it on the bar.
     */
    public static int getProgress(H5PageActivity activity) {
        return activity.progress;
    }

    public static int setProgress(H5PageActivity activity, int progress) {
        activity.progress = progress;
        return progress;
    }

    public static void syncProgress(H5PageActivity activity) {
        activity.updateProgress();
    }
}
