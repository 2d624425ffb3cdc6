package com.daltaza.unk.main.activity;

import android.os.Bundle;

import com.daltaza.unk.R;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

/**
 * The home screen, opened by the splash with the categories, the home section keys and the
 * previous data.
 */
public class HomeActivity extends RxAppCompatActivity {
    public String assortData;
    public String homeAskey;
    public String prevData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        assortData = getIntent().getStringExtra("assort_data");
        homeAskey = getIntent().getStringExtra("home_askey");
        prevData = getIntent().getStringExtra("prev_data");
    }
}
