/*
 * Binds SearchActivity's view fields from the inflated layout by resource id and attaches the
 * listeners for five views: click listeners for back, the input, history clear and move-to-top,
 * and a touch listener for the search button. Each listener gets both this binding and the
 * activity. unbind clears the fields and detaches those listeners, and a second call throws.
 */
package com.daltaza.unk.main.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.daltaza.core.view.button.SwitchButton;
import com.daltaza.core.view.recycler.EasyRefreshLayout;
import com.daltaza.unk.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.callback.SearchMoveTopClickListener;
import app.callback.SearchEditTextClickListener;
import app.callback.SearchHistoryClearClickListener;
import app.callback.SearchTouchListener;
import app.callback.SearchBackClickListener;

public class SearchActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as cleared.
     */
    public SearchActivity activity;
    /**
     * The listener-bearing views are kept here because unbind nulls the activity fields before
     * detaching the listeners.
     */
    public View mBackView;
    public View mEditTextView;
    public View mSearchBtnView;
    public View mHistoryClearView;
    public View moveTopView;

    @SuppressLint("ClickableViewAccessibility")
    @UiThread
    public SearchActivity_ViewBinding(final SearchActivity target, View source) {
        this.activity = target;
        View view;
        // lz_1301 is the id handled as "finish" in SearchActivity.onClicked.
        target.mBack = Utils.castView(view = Utils.findRequiredView(source, R.id.lz_1301, "field 'mBack' and method 'onClicked'"), R.id.lz_1301, "field 'mBack'", ImageView.class);
        mBackView = view;
        view.setOnClickListener(new SearchBackClickListener(this, target));
        target.searchIcon = Utils.findRequiredViewAsType(source, R.id.lz_1302, "field 'searchIcon'", ImageView.class);
        target.mEditText = Utils.castView(view = Utils.findRequiredView(source, R.id.lz_1303, "field 'mEditText' and method 'onClicked'"), R.id.lz_1303, "field 'mEditText'", EditText.class);
        mEditTextView = view;
        view.setOnClickListener(new SearchEditTextClickListener(this, target));
        // The search button gets a touch listener rather than a click listener, matching
        // SearchActivity.onTouched.
        target.mSearchBtn = Utils.castView(view = Utils.findRequiredView(source, R.id.lz_1306, "field 'mSearchBtn' and method 'onTouched'"), R.id.lz_1306, "field 'mSearchBtn'", TextView.class);
        mSearchBtnView = view;
        view.setOnTouchListener(new SearchTouchListener(this, target));
        target.mHistoryText = Utils.findRequiredViewAsType(source, R.id.lz_1307, "field 'mHistoryText'", TextView.class);
        target.mHistoryClear = Utils.castView(view = Utils.findRequiredView(source, R.id.lz_1308, "field 'mHistoryClear' and method 'onClicked'"), R.id.lz_1308, "field 'mHistoryClear'", TextView.class);
        mHistoryClearView = view;
        view.setOnClickListener(new SearchHistoryClearClickListener(this, target));
        target.mHistoryLayout = Utils.findRequiredViewAsType(source, R.id.lz_1309, "field 'mHistoryLayout'", LinearLayout.class);
        target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.lz_1310, "field 'mFlowLayout'", TagFlowLayout.class);
        target.mSortLayout = Utils.findRequiredViewAsType(source, R.id.lz_1311, "field 'mSortLayout'", LinearLayout.class);
        target.mGroup = Utils.findRequiredViewAsType(source, R.id.lz_1312, "field 'mGroup'", RadioGroup.class);
        target.mRadioDefault = Utils.findRequiredViewAsType(source, R.id.lz_1313, "field 'mRadioDefault'", RadioButton.class);
        target.mRadioPrice = Utils.findRequiredViewAsType(source, R.id.lz_1314, "field 'mRadioPrice'", RadioButton.class);
        target.mRadioSales = Utils.findRequiredViewAsType(source, R.id.lz_1315, "field 'mRadioSales'", RadioButton.class);
        target.mSortText = Utils.findRequiredViewAsType(source, R.id.lz_1316, "field 'mSortText'", TextView.class);
        target.mSwitchBtn = Utils.findRequiredViewAsType(source, R.id.lz_1317, "field 'mSwitchBtn'", SwitchButton.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.lz_1318, "field 'mRefreshLayout'", EasyRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.lz_1319, "field 'mRecyclerView'", RecyclerView.class);
        target.moveTop = Utils.castView(view = Utils.findRequiredView(source, R.id.lz_1320, "field 'moveTop' and method 'onClicked'"), R.id.lz_1320, "field 'moveTop'", ImageView.class);
        moveTopView = view;
        view.setOnClickListener(new SearchMoveTopClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchActivity target = activity;
        // Guards against a double unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        activity = null;
        target.mBack = null;
        target.searchIcon = null;
        target.mEditText = null;
        target.mSearchBtn = null;
        target.mHistoryText = null;
        target.mHistoryClear = null;
        target.mHistoryLayout = null;
        target.mFlowLayout = null;
        target.mSortLayout = null;
        target.mGroup = null;
        target.mRadioDefault = null;
        target.mRadioPrice = null;
        target.mRadioSales = null;
        target.mSortText = null;
        target.mSwitchBtn = null;
        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.moveTop = null;
        // The listeners are removed through the saved view references, since the activity's fields
        // are already null.
        mBackView.setOnClickListener(null);
        mBackView = null;
        mEditTextView.setOnClickListener(null);
        mEditTextView = null;
        mSearchBtnView.setOnTouchListener(null);
        mSearchBtnView = null;
        mHistoryClearView.setOnClickListener(null);
        mHistoryClearView = null;
        moveTopView.setOnClickListener(null);
        moveTopView = null;
    }
}
