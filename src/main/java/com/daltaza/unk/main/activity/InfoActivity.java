/*
 * Shows the app's label and version name; the back click, routed through the view binding to
 * onClick, finishes the screen.
 */
package com.daltaza.unk.main.activity;

import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.daltaza.unk.R;

/**
 * 功能  : 关于: the app's name and version.
 */
public class InfoActivity extends BaseActivity {
    public ImageView back;
    public TextView mName;
    public TextView mVersion;

    @Override
    public int getLayoutId() {
        return R.layout.activity_info;
    }

    @Override
    public void initViews() {
        mName.setText(getApplicationInfo().loadLabel(getPackageManager()));
        try {
            // If the package lookup fails, the version text keeps its layout value and only a
            // stack trace is printed.
            mVersion.setText("版本 " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onInitData() {
    }

    public void onClick(View view) {
        finish();
    }
}
