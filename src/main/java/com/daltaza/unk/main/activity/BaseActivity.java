package com.daltaza.unk.main.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.daltaza.unk.R;
import com.daltaza.core.bean.WareBean;
import com.github.ybq.android.spinkit.SpinKitView;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import app.callback.BaseScrollListener;
import app.callback.DetailSearchClickListener;
import app.callback.SearchClickListener;
import app.callback.SearchResultCallback;
import app.dialog.view.ClickListener;
import app.dialog.view.SearchSmartDialog;
import app.dialog.view.SearchVagueDialog;
import app.image.ImageLoader;
import app.util.AppUtils;

/**
 * Base of the screens: binds the views and runs the init hooks in a fixed order, and provides the
 * loading/empty display, the list footer and the move-top hooks driven by the scroll listener.
 */
public abstract class BaseActivity extends RxAppCompatActivity {
    /**
     * Icon-sized unit from AppUtils. The status icon in setLoadingState is three units square, so
     * a unit of 48 gives a 144 by 144 icon.
     */
    public int unitSize;
    public int screenWidth;
    public int screenHeight;
    public TextView loadingText;
    public SpinKitView loadingView;
    /** The list's scroll offset, summed by the scroll listener. */
    public int scrollDistance;
    public Unbinder unbinder;
    public RecyclerView.OnScrollListener scrollListener = new BaseScrollListener(this);

    /**
     * Static accessors over the public fields, for code that holds only a BaseActivity reference.
     */
    public static int getScrollDistance(BaseActivity activity) {
        return activity.scrollDistance;
    }

    /**
     * Returns the value it stores, so a caller can assign and use it in one expression.
     */
    public static int setScrollDistance(BaseActivity activity, int scrollDistance) {
        activity.scrollDistance = scrollDistance;
        return scrollDistance;
    }

    public static int getScreenHeight(BaseActivity activity) {
        return activity.screenHeight;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so nothing bound or sized exists yet.
        onPreCreate();
        setContentView(getLayoutId());
        // The content view must be set before binding. Bound fields stay null until here, so only
        // the hooks below may use them.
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
        // Null only if onCreate stopped before binding. Unbinding twice throws, so this is the
        // only call.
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
        ImageLoader.setStatusBarColor(this, R.color.colorPrimary, true);
    }

    public void initScreenSize() {
        // Copied from the application-wide values rather than measured per screen.
        screenWidth = CoreApplication.screenWidth;
        screenHeight = CoreApplication.screenHeight;
        unitSize = AppUtils.getAppIconSize(this);
    }

    public void hideMoveTop() {
    }

    public void showMoveTop() {
    }

    /** The clipboard text last sent to the smart search, so that each copy is searched once. */
    public static String lastClipboardText;

    @Override
    protected void onResume() {
        super.onResume();
        checkClipboardSafely();
    }

    /**
     * Sends newly copied text to the smart search (the search screen overrides this with nothing).
     * Reading the clipboard may fail, e.g. without focus; then nothing happens.
     */
    public void checkClipboardSafely() {
        try {
            ClipData clip = ((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
            if (clip == null || clip.getItemCount() == 0) {
                return;
            }
            // Turns a non-text item, such as a URI, into text as well.
            CharSequence text = clip.getItemAt(0).coerceToText(this);
            // Whitespace-only text trims to empty and is ignored.
            String keyword = text == null ? "" : text.toString().trim();
            if (TextUtils.isEmpty(keyword) || keyword.equals(lastClipboardText)) {
                return;
            }
            // Stored before the request, so text whose search fails is not retried.
            lastClipboardText = keyword;
            requestSmartSearch(keyword);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The search request of the search screen with onlysearch=1: a whole title or an item link
     * gives the ware (smart-search dialog), else the titles found or "该宝贝已下架或非淘客宝贝".
     */
    public void requestSmartSearch(String keyword) {
        // The same rid goes into the token and into the rid parameter, so it is read once.
        String rid = AppUtils.getRid();
        // The token covers the keyword, rid and today's date in yyyy-MM-dd form.
        String token = ImageLoader.buildToken(keyword, rid, "", AppUtils.formatNow("yyyy-MM-dd"));
        new PostFormBuilder().url(ImageLoader.URL_SEARCH).addParams("cid", AppUtils.getCid())
                .addParams("imei", AppUtils.getImei(CoreApplication.context)).addParams("imsi", AppUtils.getImsi(CoreApplication.context))
                .addParams("vscode", 1004 + "").addParams("pageNum", "1").addParams("pageSize", 30 + "").addParams("para", keyword)
                .addParams("rid", rid).addParams("utoken", AppUtils.getUserToken()).addParams("token", token)
                .addParams("hasCoupon", "0").addParams("sort", "").addParams("onlysearch", "1")
                .addParams("similar", "1").build().execute(new SearchResultCallback(this, keyword));
    }

    /** The smart-search dialog for a found ware: its button opens it (type 0) or searches its name. */
    public static void showSmartSearch(BaseActivity activity, int type, WareBean bean) {
        SearchSmartDialog dialog = new SearchSmartDialog(activity, bean);
        // The type is passed through to the listener; type 0 opens the ware.
        DetailSearchClickListener listener = new DetailSearchClickListener(activity, bean, dialog, type);
        dialog.dialog.setClickListener(com.daltaza.core.R.id.search_smart_btn, new ClickListener(listener));
        // Dismisses first, then tells the listener.
        dialog.dialog.setClickListener(com.daltaza.core.R.id.search_smart_close, v -> {
            dialog.dismiss();
            listener.onClose();
        });
        dialog.show();
    }

    /** The vague-search dialog for text that matched no ware: 立即搜索 searches the keyword. */
    public void showVagueSearch(String keyword, boolean show) {
        SearchVagueDialog dialog = new SearchVagueDialog(this, keyword);
        SearchClickListener listener = new SearchClickListener(this, keyword, dialog);
        dialog.dialog.setClickListener(com.daltaza.core.R.id.search_vague_sure, new ClickListener(listener));
        dialog.dialog.setClickListener(com.daltaza.core.R.id.search_vague_cancel, v -> {
            dialog.dismiss();
            listener.onCancel();
        });
        dialog.dialog.setClickListener(com.daltaza.core.R.id.search_vague_close, v -> {
            dialog.dismiss();
            listener.onClose();
        });
        if (show) {
            dialog.show();
        }
    }

    /**
     * Shows the list state on loadingText/loadingView: 0 empty and 1 error show an icon above the
     * text, 2 loading shows the spinner.
     */
    public void setLoadingState(int type, String text) {
        // Screens without loadingText ignore this; loadingView is optional on its own.
        if (loadingText == null) {
            return;
        }
        loadingText.setText(text);
        loadingText.setTextColor(Color.parseColor("#c8c8c8"));
        // Any type other than 0 and 2 gets the error icon.
        if (type == 2) {
            if (loadingView != null) {
                loadingView.setVisibility(View.VISIBLE);
            }
            // Clears an icon left over from an earlier empty or error state.
            loadingText.setCompoundDrawables(null, null, null, null);
        } else {
            if (loadingView != null) {
                loadingView.setVisibility(View.GONE);
            }
            Drawable drawable = getResources().getDrawable(type == 0 ? R.mipmap.ic_status_empty : R.mipmap.ic_status_error);
            // setCompoundDrawables draws by the drawable's bounds, so they must be set first.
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
        // A third of the icon size, e.g. 144 gives a 48 px square.
        int size = AppUtils.getAppIconSize(this) / 3;
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
        lp.setMargins(0, 10, 0, 5);
        ImageView image = new ImageView(this);
        image.setImageResource(R.mipmap.ic_footer);
        container.addView(image, lp);
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setGravity(Gravity.CENTER);
        container.addView(linearLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // Shared by both text views, so a change here moves both.
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textParams.setMargins(0, 5, 0, 10);
        TextView textView = new TextView(this);
        textView.setText("我是有底线的 ");
        textView.setTextColor(Color.LTGRAY);
        textView.setTextSize(12);
        linearLayout.addView(textView, textParams);
        TextView actionTv = new TextView(this);
        actionTv.setText(" [查看省钱攻略]");
        actionTv.setTextColor(getResources().getColor(R.color.app_theme));
        actionTv.setTextSize(12);
        linearLayout.addView(actionTv, textParams);
        // The whole footer takes the tap, not just the bracketed text.
        root.setOnClickListener(v -> {
            AppUtils.openGuide(this, H5PageActivity.class);
            ImageLoader.reportGuideEvent(0, "BaseActivity");
        });
        return root;
    }
}
