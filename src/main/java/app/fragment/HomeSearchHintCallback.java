package app.fragment;

import android.text.TextUtils;

import com.daltaza.unk.main.fragment.HomeFragment;

import app.net.HttpCallback;

/**
 * 搜索框提示语回调: the reply's data is the hint text shown in the search box.
 */
public class HomeSearchHintCallback extends HttpCallback {
    public final HomeFragment fragment;

    public HomeSearchHintCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String response) {
        // The body is used as the hint text without parsing; an empty body keeps the previous hint
        // and text.
        if (!TextUtils.isEmpty(response)) {
            HomeFragment.setSearchHint(fragment, response);
            HomeFragment.updateSearchText(fragment);
        }
    }
}
