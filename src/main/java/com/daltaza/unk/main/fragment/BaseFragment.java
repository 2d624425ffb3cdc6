/*
 * Base for list pages. onCreateView inflates the layout named by getLayoutId, binds its views,
 * then calls initScreenSize, initData, initViews and initAdapters in that order, so each hook can
 * use what the earlier ones set; subclasses override the hooks they need. setStatus and showStatus
 * drive a status text and spinner that a subclass must assign first, and createFooterView builds a
 * clickable footer for the end of the list. onResume calls onPageVisible and then resets
 * pageNumber to 0.
 */
package com.daltaza.unk.main.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.daltaza.unk.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.daltaza.core.CoreApplication;
import com.daltaza.unk.main.activity.H5PageActivity;
import com.trello.rxlifecycle3.components.support.RxFragment;

import app.util.AppUtils;
import app.fragment.BaseFragmentScrollListener;
import app.image.ImageLoader;

public abstract class BaseFragment extends RxFragment {
    /**
     * Status codes for setStatus; any other value gets empty text and, in showStatus, the error
     * icon.
     */
    public static final int STATUS_EMPTY = 0;
    public static final int STATUS_ERROR = 1;
    public static final int STATUS_LOADING = 2;
    /**
     * Size unit in pixels from AppUtils.getAppIconSize, set in initScreenSize and used to scale
     * icons and spacing.
     */
    public int dimenUnit;
    public int pageNumber;
    public Unbinder unbinder;
    public int screenWidth;
    public int screenHeight;
    public TextView statusText;
    public SpinKitView loadingView;
    public int scrollDistance;
    /**
     * Created together with this fragment; a subclass attaches it to its own list.
     */
    public RecyclerView.OnScrollListener scrollListener = new BaseFragmentScrollListener(this);

    public static int getPageNumber(BaseFragment fragment) {
        return fragment.pageNumber;
    }

    public static int setPageNumber(BaseFragment fragment, int pageNumber) {
        fragment.pageNumber = pageNumber;
        return pageNumber;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(getLayoutId(), container, false);
        // Binding happens before the hooks because they use the bound views; the Unbinder is kept
        // for onDestroy.
        unbinder = ButterKnife.bind(this, root);
        initScreenSize();
        initData();
        initViews();
        initAdapters();
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    public abstract int getLayoutId();

    public void initScreenSize() {
        screenWidth = CoreApplication.screenWidth;
        screenHeight = CoreApplication.screenHeight;
        dimenUnit = AppUtils.getAppIconSize(getContext());
    }

    public void initData() {
    }

    public void initViews() {
    }

    public void initAdapters() {
    }

    public void hideMoveTop() {
    }

    public void showMoveTop() {
    }

    @Override
    public void onResume() {
        super.onResume();
        onPageVisible();
        // The reset comes after onPageVisible, so that hook still sees the number from before the
        // page resumed.
        pageNumber = 0;
    }

    public void onPageVisible() {
    }

    /**
     * Example: STATUS_LOADING gives the loading text with the spinner shown, while an unknown code
     * gives empty text.
     */
    public void setStatus(int type) {
        String status = "";
        switch (type) {
            case STATUS_ERROR:
                status = "网络出错了";
                break;
            case STATUS_LOADING:
                status = "数据加载中";
                break;
            case STATUS_EMPTY:
                status = "暂无数据";
                break;
            default:
                status = "";
                break;
        }
        showStatus(type, status);
    }

    public void showStatus(int type, String status) {
        try {
            if (statusText != null) {
                statusText.setText(status);
                statusText.setTextColor(Color.parseColor("#c8c8c8"));
                // Falls back to the activity's application context; with no context at all, only
                // the text and its colour change.
                Context context = getContext() != null ? getContext() :
                        getActivity() != null ? getActivity().getApplicationContext() : null;
                if (context != null) {
                    if (type == STATUS_LOADING) {
                        if (loadingView != null) {
                            loadingView.setVisibility(View.VISIBLE);
                        }
                        statusText.setCompoundDrawables(null, null, null, null);
                    } else {
                        if (loadingView != null) {
                            loadingView.setVisibility(View.GONE);
                        }
                        // Any type other than EMPTY, unknown ones included, takes the error icon,
                        // drawn above the text three units square, e.g. 144 pixels for dimenUnit
                        // 48.
                        int iconResId = type == STATUS_EMPTY ? R.mipmap.ic_status_empty : R.mipmap.ic_status_error;
                        Drawable drawable = context.getResources().getDrawable(iconResId);
                        drawable.setBounds(0, 0, dimenUnit * 3, dimenUnit * 3);
                        statusText.setCompoundDrawablePadding(10);
                        statusText.setCompoundDrawables(null, drawable, null, null);
                    }
                }
            }
        } catch (Exception ex) {
            // Any exception is printed and not rethrown.
            ex.printStackTrace();
        }
    }

    /**
     * Builds a full-width footer: a centred column holding a small icon, a third of the app icon
     * size, and a row of two texts. A tap anywhere on it opens the guide page and reports the tap.
     */
    public View createFooterView() {
        RelativeLayout root = new RelativeLayout(getContext());
        ViewGroup.LayoutParams fp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        root.setLayoutParams(fp);
        LinearLayout container = new LinearLayout(getContext());
        container.setOrientation(LinearLayout.VERTICAL);
        container.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        root.addView(container, containerParams);
        int size = AppUtils.getAppIconSize(getContext()) / 3;
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
        lp.setMargins(0, 10, 0, 5);
        ImageView image = new ImageView(getContext());
        image.setImageResource(R.mipmap.ic_footer);
        container.addView(image, lp);
        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setGravity(Gravity.CENTER);
        container.addView(linearLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        linearLayoutParams.setMargins(0, 5, 0, 10);
        TextView textView = new TextView(getContext());
        textView.setText("我是有底线的 ");
        textView.setTextColor(Color.LTGRAY);
        textView.setTextSize(12);
        linearLayout.addView(textView, linearLayoutParams);
        TextView actionTv = new TextView(getContext());
        actionTv.setText(" [查看省钱攻略]");
        actionTv.setTextColor(getResources().getColor(R.color.app_theme));
        actionTv.setTextSize(12);
        linearLayout.addView(actionTv, linearLayoutParams);
        root.setOnClickListener(v -> {
            AppUtils.openGuide(getContext(), H5PageActivity.class);
            ImageLoader.reportGuideEvent(0, "BaseFragment");
        });
        return root;
    }
}
