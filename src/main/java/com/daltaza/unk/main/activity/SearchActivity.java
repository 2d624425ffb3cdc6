/*
 * Runs the product keyword search screen. Stored history keywords are read from Realm newest first
 * and shown as tags. Every trigger (IME search action, search-button press, history tag, sort
 * radio, coupon switch, load-more) first updates the shared fields keyword, pageNum, sortType and
 * hasCoupon, then calls requestSearch, which posts a form and hands the response to
 * SearchCallback. SearchCallback reaches back into the activity through the static accessors.
 * onInitData depends on historyKeywords from initScreenSize and emptyView from initViews, so both
 * must have run first; onDestroy cancels pending Realm writes before closing the Realm.
 */
package com.daltaza.unk.main.activity;

import app.image.ImageLoader;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daltaza.core.CoreApplication;
import com.daltaza.core.bean.HistoryBean;
import com.daltaza.core.bean.WareBean;
import com.daltaza.core.bean.wxy.SearchBean;
import com.daltaza.core.view.button.SwitchButton;
import com.daltaza.core.view.recycler.EasyRefreshLayout;
import com.daltaza.unk.R;
import com.daltaza.unk.main.adapter.SearchAdapter;
import com.umeng.analytics.MobclickAgent;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.data.repo.RealmHelper;
import app.net.callback.ResponseCallback;
import app.util.AppUtils;
import ui.pager.span.CenteredImageSpan;
import ui.pager.refresh.LoadMoreMode;
import ui.tagflow.TagAdapter;
import app.callback.SearchCallback;

import io.realm.Realm;
import io.realm.RealmAsyncTask;
import io.realm.RealmResults;
import io.realm.Sort;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The activity is itself the listener for tag clicks, edit-text focus and editor actions, result
 * item clicks, refresh callbacks and sort radio touches.
 */
public class SearchActivity extends BaseActivity implements
        TagFlowLayout.OnTagClickListener,
        View.OnFocusChangeListener, TextView.OnEditorActionListener,
        BaseQuickAdapter.OnItemChildClickListener, EasyRefreshLayout.OnRefreshListener,
        View.OnTouchListener {
    /**
     * Opened in initScreenSize. It holds the Realm plus the pending save and delete tasks that
     * onDestroy cancels.
     */
    public RealmHelper realmHelper;

    public ImageView mBack;

    public ImageView searchIcon;

    public EditText mEditText;

    public TextView mSearchBtn;

    public TextView mHistoryText;

    public TextView mHistoryClear;

    public LinearLayout mHistoryLayout;

    public TagFlowLayout mFlowLayout;

    public LinearLayout mSortLayout;

    public RadioGroup mGroup;

    public RadioButton mRadioDefault;

    public RadioButton mRadioPrice;

    public RadioButton mRadioSales;

    public TextView mSortText;

    public SwitchButton mSwitchBtn;

    public EasyRefreshLayout mRefreshLayout;

    public RecyclerView mRecyclerView;

    public ImageView moveTop;

    /**
     * Fetched in initScreenSize; toggleSoftInput fetches it again if it is still null.
     */
    public InputMethodManager inputMethodManager;
    public SearchAdapter searchAdapter;
    public SearchTagAdapter tagAdapter;
    /**
     * Replaced only through setSearchResults. onItemChildClick indexes it by adapter position.
     */
    public List<SearchBean> searchResults;
    /**
     * The same list object backs tagAdapter, so clearing or changing it must be followed by firing
     * the adapter's listener, as the clear-history click does.
     */
    public List<String> historyKeywords;

    /**
     * pageNum starts at 1. sortType is a code that requestSearch maps to a sort string: 40/41 are
     * the defaults, 20/21 price descending/ascending, 10/11 sales descending/ascending, and 0 is
     * also mapped; any other value sends an empty sort.
     */
    public int pageNum = 1, sortType = 40;
    /**
     * Sent as "1" or "0" in the hasCoupon parameter.
     */
    public boolean hasCoupon = false;
    /**
     * Stays empty until a search runs; onLoadMore() skips the request while it is
     * empty.
     */
    public String keyword = "";

    /**
     * emptyView is the loading layout inflated in initViews and used as the adapter's empty view;
     * footerView is handed out through getFooterView.
     */
    public View footerView, emptyView;
    /**
     * Index 0 is the descending icon, 1 ascending and 2 none. The price and sales buttons' Integer
     * tags use the same numbering.
     */
    public static int[] radioIconIds = {R.mipmap.ic_sort_desc, R.mipmap.ic_sort_asc, R.mipmap.ic_sort_none};

    /**
     * Each history keyword becomes a single-line, ellipsized TextView styled the same way as
     * createTagView.
     */
    public class SearchTagAdapter extends TagAdapter<String> {
        public SearchTagAdapter(List<String> datas) {
            super(datas);
        }
        public TextView getView(FlowLayout parent, int position, String s) {
            TextView tv = new TextView(SearchActivity.this);
            tv.setText(s);
            tv.setTextSize(13f);
            tv.setMaxEms(20);
            tv.setSingleLine(true);
            tv.setSingleLine();
            tv.setMaxLines(1);
            tv.setEllipsize(TextUtils.TruncateAt.END);
            tv.setTextColor(getResources().getColor(R.color.search_text_normal));
            tv.setBackgroundResource(R.drawable.search_tag_bg);
            return tv;

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void initScreenSize() {
        super.initScreenSize();
        // This Realm stays open until onDestroy closes it.
        realmHelper = new RealmHelper();
        historyKeywords = new ArrayList<>();
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        Realm realm = realmHelper.realm;
        // Fails fast if the Realm instance is unusable, before the history query runs.
        realm.checkIfValid();
        // history keywords, newest first
        RealmResults<HistoryBean> results = new RealmQuery<>(realm, HistoryBean.class).findAll().sort("date", Sort.DESCENDING);
        List<HistoryBean> historyBeans = results.subList(0, results.size());
        // With no stored history the loop is skipped and the tag panel starts empty.
        if (historyBeans != null && historyBeans.size() > 0) {
            for (HistoryBean historyBean : historyBeans) {
                historyKeywords.add(historyBean.getKeyword());
            }
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initViews() {
        // Icons are one third of unitSize; for example, unitSize 120 gives 40 px squares.
        RelativeLayout.LayoutParams backLayoutParams = new RelativeLayout.LayoutParams(unitSize/3, unitSize/3);
        backLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        mBack.setLayoutParams(backLayoutParams);
        LinearLayout.LayoutParams searchIconParams = new LinearLayout.LayoutParams(unitSize/3, unitSize/3);
        searchIconParams.setMargins(0, 0, 15, 0);
        searchIcon.setLayoutParams(searchIconParams);
        searchIcon.setImageResource(R.mipmap.ic_search_gray);
        // The input field takes half the screen width.
        LinearLayout.LayoutParams editTextParams = new LinearLayout.LayoutParams(screenWidth / 2, LinearLayout.LayoutParams.WRAP_CONTENT);
        mEditText.setLayoutParams(editTextParams);
        mEditText.setOnFocusChangeListener(this);
        mEditText.setOnEditorActionListener(this);
        mSearchBtn.setText("搜索");
        SpannableString ss = new SpannableString("[icon]  历史搜索");
        Drawable icon_history = getResources().getDrawable(R.mipmap.icon_history);
        // Fixed 40 by 40 px, independent of unitSize.
        icon_history.setBounds(0, 0, 40, 40);
        // the image replaces the "[icon]" placeholder
        CenteredImageSpan imageSpan = new CenteredImageSpan(icon_history, DynamicDrawableSpan.ALIGN_BASELINE);
        // The end index 6 is the length of "[icon]", so changing the placeholder text means
        // changing this index too.
        ss.setSpan(imageSpan, 0, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mHistoryText.setText(ss);
        mHistoryClear.setText("清空");
        mFlowLayout.setOnTagClickListener(this);
        // For unitSize 120: margin 60 px, radio height 84 px.
        int margin = (int) (unitSize / 2d);
        int rbHeight = (int) (unitSize * 0.7d);
        RadioGroup.LayoutParams rbParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, rbHeight);
        rbParams.setMargins(margin, 0, margin, 0);
        mRadioDefault.setLayoutParams(rbParams);
        mRadioDefault.setText("综合");
        // onTouch casts every radio button's tag to int, so each needs an Integer tag. Price and
        // sales start at 2, meaning no direction chosen, and show the "none" icon.
        mRadioDefault.setTag(-1);
        mRadioDefault.setOnTouchListener(this);
        mRadioPrice.setLayoutParams(rbParams);
        mRadioPrice.setText("价格");
        mRadioPrice.setTag(2);
        mRadioPrice.setOnTouchListener(this);
        setRadioIcon(mRadioPrice, 2);
        mRadioSales.setLayoutParams(rbParams);
        mRadioSales.setText("销量");
        mRadioSales.setTag(2);
        mRadioSales.setOnTouchListener(this);
        setRadioIcon(mRadioSales, 2);
        RelativeLayout.LayoutParams rlParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, rbHeight);
        rlParams.setMargins(margin, 0, 0, 0);
        mSortText.setLayoutParams(rlParams);
        Drawable icon_fan = getResources().getDrawable(R.mipmap.icon_fan);
        icon_fan.setBounds(0, 0, unitSize/2, unitSize/2);
        mSortText.setCompoundDrawables(icon_fan, null, null, null);
        mSortText.setCompoundDrawablePadding(10);
        mSortText.setText("仅显示有券商品");
        // For unitSize 120 the switch is 132 by 72 px.
        RelativeLayout.LayoutParams switchParams = new RelativeLayout.LayoutParams((int) (unitSize * 1.1d), (int) (unitSize * 0.6d));
        switchParams.addRule(RelativeLayout.CENTER_VERTICAL);
        switchParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        switchParams.setMargins(0, 0, margin, 0);
        mSwitchBtn.setLayoutParams(switchParams);
        mSwitchBtn.setOnCheckedChangeListener(checkedListener);
        mRecyclerView.setHasFixedSize(true);
        // Results are laid out in two columns.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // For unitSize 120: a 96 px button, 48 px from the right edge and 96 px from the bottom.
        int moveTopSize = unitSize * 4 / 5;
        FrameLayout.LayoutParams moveTopParams = new FrameLayout.LayoutParams(moveTopSize, moveTopSize);
        moveTopParams.gravity = Gravity.RIGHT|Gravity.BOTTOM;
        moveTopParams.setMargins(0, 0, moveTopSize / 2, moveTopSize);
        moveTop.setLayoutParams(moveTopParams);
        // Inflated against the list's parent for layout params but not attached, because the
        // adapter adds it as its empty view.
        emptyView = getLayoutInflater().inflate(R.layout.list_loading, (ViewGroup) mRecyclerView.getParent(), false);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        emptyView.findViewById(R.id.rl_loading).setLayoutParams(layoutParams);
        // The empty view's text and spinner are stored in inherited fields.
        loadingText = emptyView.findViewById(R.id.tv_loading);
        loadingView = emptyView.findViewById(R.id.sk_loading);
    }

    @Override
    public void onInitData() {
        // Wraps historyKeywords itself rather than a copy.
        tagAdapter = new SearchTagAdapter(historyKeywords);
        mFlowLayout.setAdapter(tagAdapter);
        searchAdapter = new SearchAdapter(R.layout.ware_grid_item, searchResults);
        searchAdapter.openLoadAnimation(3);
        searchAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        searchAdapter.isFirstOnly(true);
        searchAdapter.setOnItemChildClickListener(this);
        // Lets the empty view show even when headers are present.
        searchAdapter.setHeaderAndEmpty(true);
        searchAdapter.setEmptyView(emptyView);
        footerView = createFooterView();
        // Pull-to-refresh and adapter load-more are off here; further pages come through the onLoadMore()
        // callback registered below.
        mRefreshLayout.setEnablePullToRefresh(false);
        searchAdapter.setEnableLoadMore(false);
        searchAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
        mRefreshLayout.setLoadMoreModel(LoadMoreMode.NONE);
        mRecyclerView.setAdapter(searchAdapter);
        mRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.addOnScrollListener(scrollListener);
        // A launch with a non-empty "keyword" extra searches at once; otherwise the history panel
        // stays.
        if (getIntent().hasExtra("keyword")) {
            String keyword = getIntent().getStringExtra("keyword");
            if (!TextUtils.isEmpty(keyword)) {
                mEditText.setText(keyword);
                mEditText.setSelection(keyword.length());
                performSearch();
            }
        }
    }

    /*****************************UI & 事件监听器****************************/

    @SuppressLint("ClickableViewAccessibility")
    public final void setRadioIcon(View radioBtn, int drawableIndex) {
        if (radioBtn == null) return;
        try {
            RadioButton btn = (RadioButton) radioBtn;
            int resId = radioIconIds[drawableIndex];
            Drawable drawable = getResources().getDrawable(resId);
            drawable.setBounds(0, 0, unitSize / 3, unitSize / 3);
            btn.setCompoundDrawablePadding(5);
            btn.setCompoundDrawables(null, null, drawable, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Exposed to other classes through the static createTagView overload.
     */
    public final TextView createTagView(String keyword) {
        TextView tv = new TextView(this);
        tv.setText(keyword);
        tv.setTextSize(13f);
        tv.setMaxEms(20);
        tv.setSingleLine(true);
        tv.setSingleLine();
        tv.setMaxLines(1);
        tv.setEllipsize(TextUtils.TruncateAt.END);
        tv.setTextColor(getResources().getColor(R.color.search_text_normal));
        tv.setBackgroundResource(R.drawable.search_tag_bg);
        return tv;
    }

    /**
     * true forces the keyboard up for mEditText; false hides it using the edit text's window
     * token.
     */
    public final void toggleSoftInput(boolean flag) {
        if (inputMethodManager == null) {
            inputMethodManager = (InputMethodManager) SearchActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        if (flag) {
            inputMethodManager.showSoftInput(mEditText, InputMethodManager.SHOW_FORCED);
        } else {
            inputMethodManager.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
        }
    }

    /**
     * true hides history and shows the sort bar and results, with the input in the active color;
     * false does the reverse.
     */
    public final void showSortPanel(boolean flag) {
        mHistoryLayout.setVisibility(flag ? View.GONE : View.VISIBLE);
        mSortLayout.setVisibility(flag ? View.VISIBLE : View.GONE);
        mEditText.setTextColor(flag ? getResources().getColor(R.color.search_text_active) : getResources().getColor(R.color.search_text_normal));
    }

    /**
     * Empty input only shows a toast and leaves all state untouched. Any other search resets sort
     * to 40 and the page to 1, turns the coupon filter off, stores the keyword in history and logs
     * analytics.
     */
    public final void performSearch() {
        String input = mEditText.getText().toString();
        if (TextUtils.isEmpty(input)) {
            AppUtils.showToast("请输入要搜索的宝贝名称");
            return;
        }
        //不等则刷新
        if (!keyword.equals(input)) {
            keyword = input;
        }
        // A new keyword always restarts at the first page.
        pageNum = 1;
        showSortPanel(true);
        toggleSoftInput(false);
        mEditText.clearFocus();
        setLoadingState(2, "正在搜索宝贝");
        keyword = input;
        sortType = 40;
        hasCoupon = false;
        mSwitchBtn.setChecked(false);
        // requestSearch reads keyword, sortType, hasCoupon and pageNum, so it must run after they
        // are reset above.
        requestSearch();
        HistoryBean historyBean = new HistoryBean();
        historyBean.setKeyword(input);
        // Saved asynchronously, and the task is kept so onDestroy can cancel it. historyKeywords
        // is not updated here, so the tag panel shows the new keyword only after history is
        // reloaded.
        realmHelper.saveTask = realmHelper.realm.executeTransactionAsync(transactionRealm -> RealmHelper.saveObject(historyBean, transactionRealm), null, null);
        Context applicationContext = getApplicationContext();
        // Analytics failures are caught and logged so they cannot stop the search.
        try {
            Map<String, String> params = ImageLoader.getEventParams(applicationContext);
            params.put("keyword", input);
            MobclickAgent.onEvent(applicationContext, "search", params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ImageLoader.reportEvent("1301", keyword);
    }

    // accessors used by the search callback and the tag adapter
    public static int getPageNum(SearchActivity activity) {
        return activity.pageNum;
    }

    public static TextView createTagView(SearchActivity activity, String keyword) {
        return activity.createTagView(keyword);
    }

    /**
     * Only swaps the field; updating searchAdapter is left to the caller.
     */
    public static List setSearchResults(SearchActivity activity, List results) {
        activity.searchResults = results;
        return results;
    }

    public static void showSortPanel(SearchActivity activity, boolean flag) {
        activity.showSortPanel(flag);
    }

    public static List getSearchResults(SearchActivity activity) {
        return activity.searchResults;
    }

    public static void toggleSoftInput(SearchActivity activity, boolean flag) {
        activity.toggleSoftInput(flag);
    }

    public static SearchAdapter getSearchAdapter(SearchActivity activity) {
        return activity.searchAdapter;
    }

    public static View getFooterView(SearchActivity activity) {
        return activity.footerView;
    }

    /*****************************数据请求&回调****************************/

    public final void requestSearch() {
        String sort;
        switch (sortType) {
            case 0:
                sort = "tk_rate_des";
                break;
            case 10:
                sort = "total_sales_des";
                break;
            case 11:
                sort = "total_sales_asc";
                break;
            case 20:
                sort = "price_des";
                break;
            case 21:
                sort = "price_asc";
                break;
            case 40:
                sort = "tk_total_sales_des";
                break;
            case 41:
                sort = "tk_total_sales_asc";
                break;
            default:
                sort = "";
                break;
        }
        String rid = AppUtils.getRid();
        String cid = AppUtils.getCid();
        String imei = AppUtils.getImei(CoreApplication.context);
        String imsi = AppUtils.getImsi(CoreApplication.context);
        String versionCode = 1004 + "";
        String userToken = AppUtils.getUserToken();
        // The token covers the keyword, rid, sort and today's date, so the same search produces a
        // different token on another day.
        String token = ImageLoader.buildToken(keyword, rid, sort, AppUtils.formatNow("yyyy-MM-dd"));
        new PostFormBuilder().url("https://shop.example/api/v2/helps/search").addParams("cid", cid)
                .addParams("imei", imei).addParams("imsi", imsi).addParams("vscode", versionCode).addParams("pageNum", "" + pageNum)
                .addParams("pageSize", 30 + "").addParams("para", keyword)
                .addParams("rid", rid).addParams("utoken", userToken).addParams("token", token)
                .addParams("hasCoupon", hasCoupon ? "1" : "0").addParams("sort", sort).addParams("onlysearch", "0")
                .addParams("similar", "1").build().execute(searchCallback);
    }

    /**
     * One callback instance, bound to this activity at construction, receives every request's
     * response.
     */
    public ResponseCallback searchCallback = new SearchCallback(this);

    /**********************activity回调*******************************/

    public void onClicked(View v) {
        switch (v.getId()) {
            case R.id.lz_1301: {
                finish();
                break;
            }
            case R.id.lz_1303: {
                // If this newly gains focus, onFocusChange shows history first; the next line then
                // switches to the sort panel, so the sort panel is what remains.
                mEditText.requestFocus();
                showSortPanel(true);
                break;
            }
            case R.id.lz_1308: {
                Realm realm = realmHelper.realm;
                Class clazz = HistoryBean.class;
                // Deletes every HistoryBean asynchronously; the task is kept so onDestroy can
                // cancel it.
                realmHelper.deleteTask = realm.executeTransactionAsync(transactionRealm -> RealmHelper.deleteAll(clazz, transactionRealm));
                historyKeywords.clear();
                // The tag flow redraws only when this listener fires; it may be null, so it is
                // checked first.
                TagAdapter.OnDataChangedListener listener = tagAdapter.listener;
                if (listener != null) {
                    listener.onChanged();
                }
                break;
            }
            case R.id.lz_1320: {
                // Hides the button, then scrolls the list back to the first item.
                hideMoveTop();
                mRecyclerView.smoothScrollToPosition(0);
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            int checkedRbId = mGroup.getCheckedRadioButtonId();
            switch (checkedRbId) {
                case R.id.lz_1314:
                    setRadioIcon(mRadioPrice, 2);
                    break;
                case R.id.lz_1315:
                    setRadioIcon(mRadioSales, 2);
                    break;
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            int rbId = v.getId();
            int tag = (int) v.getTag();
            switch (rbId) {
                case R.id.lz_1313:
                    sortType = 40;
                    break;
                case R.id.lz_1314:
                    if (tag == 2 | tag == 1) {//降序
                        sortType = 20;
                        v.setTag(0);
                        setRadioIcon(v, 0);
                    } else {//升序
                        sortType = 21;
                        v.setTag(1);
                        setRadioIcon(v, 1);
                    }
                    break;
                case R.id.lz_1315:
                    if (tag == 2 | tag == 1) {//降序
                        sortType = 10;
                        v.setTag(0);
                        setRadioIcon(v, 0);
                    } else {//升序
                        sortType = 11;
                        v.setTag(1);
                        setRadioIcon(v, 1);
                    }
                    break;
            }
            pageNum = 1;
            requestSearch();
        }
        return false;
    }

    /**
     * Searches on press (ACTION_DOWN), dimming the background to alpha 160, and restores 255 on
     * release. Returning true consumes the touch, so no click fires.
     */
    public boolean onTouched(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            v.getBackground().setAlpha(160);
            performSearch();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            v.getBackground().setAlpha(255);
        }
        return true;
    }

    /**
     * Toggling the coupon filter keeps keyword and sort but restarts at page 1.
     */
    public SwitchButton.OnCheckedChangeListener checkedListener = (buttonView, isChecked) -> {
        hasCoupon = isChecked;
        pageNum = 1;
        requestSearch();
    };

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the IME search action triggers a search. Returning false leaves default editor
        // handling in place.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            performSearch();
        }
        return false;
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        String keyword = historyKeywords.get(position);
        mEditText.setText(keyword);
        mEditText.setSelection(keyword.length());
        performSearch();
        return false;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            showSortPanel(false);
        }
    }

    @Override
    public void onRefresh() {}

    @Override
    public void onLoadMore() {
        pageNum++;
        if (TextUtils.isEmpty(keyword)) return;
        requestSearch();
    }

    @Override
    public void checkClipboardSafely() {}

    @Override
    public void onDestroy() {
        super.onDestroy();
        RealmHelper helper = realmHelper;
        if (helper != null) {
            RealmAsyncTask saveTask = helper.saveTask;
            if (saveTask != null) {
                saveTask.cancel();
                helper.saveTask = null;
            }
            RealmAsyncTask deleteTask = helper.deleteTask;
            if (deleteTask != null) {
                deleteTask.cancel();
                helper.deleteTask = null;
            }
            io.realm.BaseRealm realm = helper.realm;
            if (realm != null) {
                realm.close();
                helper.realm = null;
            }
        }
    }

    @Override
    public void hideMoveTop() {
        moveTop.setVisibility(View.GONE);
    }

    @Override
    public void showMoveTop() {
        moveTop.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        SearchBean searchBean = searchResults.get(position);
        if (searchBean == null) {
            return;
        }
        WareBean wareBean = SearchBean.parse(searchBean);
        Intent intent = new Intent(this, DetailActivity.class);
        intent.putExtra("data", JSON.toJSONString(wareBean));
        startActivity(intent);
        ImageLoader.reportEvent("1302", wareBean.getSid());
    }

}
