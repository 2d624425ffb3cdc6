/*
 * Runs the launch screen: it hides the system bars, loads the bundled splash image into a custom
 * Glide target, starts the shop-type and banner requests and records the first-launch time. Static
 * helpers let outside callback classes store assortData and start either the countdown or the move
 * to HomeActivity. That move carries assortData, homeAskey and prevData as extras. The countdown
 * is tied to the activity lifecycle.
 */
package com.daltaza.unk.main.activity;

import app.image.ImageLoader;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.daltaza.unk.R;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import app.util.AppUtils;
import app.callback.BannerParseCallback;
import app.callback.SplashCallback;
import app.callback.SplashImageTarget;
import app.callback.ShopTypesCallback;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.trello.rxlifecycle3.android.ActivityEvent;

public class SplashActivity extends RxAppCompatActivity {
    public String assortData = "";
    public String homeAskey = "1505,1506,1507";
    public ImageView img;
    public String prevData = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // ButterKnife.bind fills img through the generated binding, so it must come before img is
        // handed to SplashImageTarget.
        ButterKnife.bind(this);
        setFullScreen();
        SplashImageTarget target = new SplashImageTarget(this, this.img);
        RequestOptions options = new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        Glide.with(this).asBitmap().load("file:///android_asset/splash.png").apply(options).into(target);
        try {
            ImageLoader.loadShopTypes(new ShopTypesCallback(this));
            ImageLoader.fetchBanners(new BannerParseCallback(this));
            SharedPreferences preferences = getSharedPreferences(getPackageName(), MODE_PRIVATE);
            // Remember the time of the first launch
            if (!(preferences != null && preferences.contains("firstapp"))) {
                // The key is written only when absent, so later launches keep the original
                // timestamp.
                ImageLoader.putPreference(this, "firstapp", System.currentTimeMillis());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String setAssortData(SplashActivity activity, String assortData) {
        activity.assortData = assortData;
        return assortData;
    }

    public static void triggerRequestData(SplashActivity activity) {
        activity.requestData();
    }

    public static void triggerGoHome(SplashActivity activity) {
        activity.goHome();
    }

    public void setFullScreen() {
        try {
            View decorView = getWindow().getDecorView();
            if (decorView != null) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    decorView.setSystemUiVisibility(View.GONE);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN);
                }
                getSupportActionBar().hide();
            }
        } catch (Exception e) {
        }
    }

    public final void goHome() {
        Intent intent = new Intent(this, HomeActivity.class);
        // NEW_TASK together with CLEAR_TASK starts HomeActivity in a fresh task, dropping the
        // splash and anything beneath it from the back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("assort_data", this.assortData);
        intent.putExtra("home_askey", this.homeAskey);
        intent.putExtra("prev_data", this.prevData);
        startActivity(intent);
        finish();
    }

    public final void requestData() {
        // The countdown is started with 3 and SplashCallback; the subscription is cut off when the
        // activity reaches DESTROY, so leaving early stops it.
        AppUtils.countdown(3, new SplashCallback(this)).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe();
    }

    /**
     * Back is ignored, so the user cannot leave the splash with the back key before it moves on.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
