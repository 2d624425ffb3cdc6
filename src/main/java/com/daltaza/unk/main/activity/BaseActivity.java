package com.daltaza.unk.main.activity;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.daltaza.core.CoreApplication;
import com.github.ybq.android.spinkit.SpinKitView;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import app.callback.BaseScrollListener;
import app.image.ImageLoader;
import app.util.AppUtils;

/**
 * Base of the screens: binds the views and runs the init hooks in a fixed order, and provides the
 * loading/empty display, the list footer and the move-top hooks driven by the scroll listener.
 */
public abstract class BaseActivity extends RxAppCompatActivity {
    public int unitSize;
    public int screenWidth;
    public int screenHeight;
    public TextView loadingText;
    public SpinKitView loadingView;
    /** The list's scroll offset, summed by the scroll listener. */
    public int scrollDistance;
    public Unbinder unbinder;
    public RecyclerView.OnScrollListener scrollListener = new BaseScrollListener(this);

    public static int getCurrentState(BaseActivity activity) {
        return activity.scrollDistance;
    }

    public static int setCurrentState(BaseActivity activity, int scrollDistance) {
        activity.scrollDistance = scrollDistance;
        return scrollDistance;
    }

    public static int getStatusScreenHeight(BaseActivity activity) {
        return activity.screenHeight;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onPreCreate();
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        // Order matters to the subclasses: the status bar hook reads extras that initScreenSize
        // uses, and initViews uses what initScreenSize sets up.
        initStatusBar();
        initScreenSize();
        initViews();
        onInitData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    public abstract int getLayoutId();

    public abstract void initViews();

    public abstract void onInitData();

    public void onPreCreate() {
    }

    public void initStatusBar() {
        ImageLoader.setStatusBarColor(this, com.daltaza.unk.R.color.colorPrimary, true);
    }

    public void initScreenSize() {
        screenWidth = CoreApplication.screenWidth;
        screenHeight = CoreApplication.screenHeight;
        unitSize = AppUtils.getAppIconSize(this);
    }

    public void hideMoveTop() {
    }

    public void showMoveTop() {
    }

    /** Overridden by the search screen; the clipboard smart search comes with the search issue. */
    public void checkClipboardSafely() {
    }

    /**
     * Shows the list state on loadingText/loadingView: 0 empty and 1 error show an icon above the
     * text, 2 loading shows the spinner.
     */
    public void setLoadingState(int type, String text) {
        if (loadingText == null) {
            return;
        }
        loadingText.setText(text);
        loadingText.setTextColor(Color.parseColor("#c8c8c8"));
        if (type == 2) {
            if (loadingView != null) {
                loadingView.setVisibility(View.VISIBLE);
            }
            loadingText.setCompoundDrawables(null, null, null, null);
        } else {
            if (loadingView != null) {
                loadingView.setVisibility(View.GONE);
            }
            Drawable drawable = getResources().getDrawable(type == 0 ? 2131492870 : 2131492869);
            drawable.setBounds(0, 0, unitSize * 3, unitSize * 3);
            loadingText.setCompoundDrawablePadding(10);
            loadingText.setCompoundDrawables(null, drawable, null, null);
        }
    }

    /**
     * Builds the end-of-list footer: an icon over a two-part text line. Tapping it opens the guide
     * page.
     */
    public View createFooterView() {
        RelativeLayout root = new RelativeLayout(this);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout container = new LinearLayout(this);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setGravity(Gravity.CENTER);
        root.addView(container, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        int size = AppUtils.getAppIconSize(this) / 3;
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
        lp.setMargins(0, 10, 0, 5);
        ImageView image = new ImageView(this);
        image.setImageResource(2131492889);
        container.addView(image, lp);
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setGravity(Gravity.CENTER);
        container.addView(linearLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textParams.setMargins(0, 5, 0, 10);
        TextView textView = new TextView(this);
        textView.setText("我是有底线的 ");
        textView.setTextColor(Color.LTGRAY);
        textView.setTextSize(12);
        linearLayout.addView(textView, textParams);
        TextView actionTv = new TextView(this);
        actionTv.setText(" [查看省钱攻略]");
        actionTv.setTextColor(getResources().getColor(2131034273));
        actionTv.setTextSize(12);
        linearLayout.addView(actionTv, textParams);
        root.setOnClickListener(v -> {
            AppUtils.openGuide(this, H5PageActivity.class);
            ImageLoader.logClick(0, "BaseActivity");
        });
        return root;
    }
}
