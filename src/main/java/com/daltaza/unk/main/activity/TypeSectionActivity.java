/*
 * Shows a title bar over a tab strip and a ViewPager with one MaterielFragment page per stage
 * category, and closes the screen on click. The sections list is built once when the activity is
 * created from ProductCategory.getStageTypes(); the pager adapter reads it directly, and
 * getSections exposes it to code that holds only the activity. onInitData reads the view fields
 * without null checks, so they must be bound before it runs. setupTitleBar writes whatever
 * materielName holds at that moment into the title, so the extra has to be read in initStatusBar
 * first or the title stays empty. The indicator follows the pager through a page-change listener
 * added last.
 */
package com.daltaza.unk.main.activity;

import app.image.ImageLoader;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.daltaza.core.view.indicator.MagicIndicator;
import com.daltaza.unk.R;
import com.daltaza.unk.main.fragment.MaterielFragment;

import app.callback.TypeSectionNavigatorAdapter;
import app.model.product.ProductCategory;
import ui.pager.span.CenteredImageSpan;
import ui.pager.indicator.navigator.CommonNavigatorAdapter;
import app.shop.common.widget.navigator.CommonNavigator;
import app.shop.common.widget.navigator.NavigatorPageChangeListener;

import java.util.Arrays;
import java.util.List;

/**
 *goods精选页面
 *
 */
public class TypeSectionActivity extends BaseActivity {

    public LinearLayout mTitleLayout;
    public TextView mBack;
    public ImageView mTitleImg;
    public TextView mTitleText;
    public ScrollView mScrollView;
    public MagicIndicator mIndicator;
    public ViewPager mPager;

    public String materielName;
    /**
     * Holds a color resource id, not a color value, so every use resolves it through
     * getResources().getColor() or hands the id to setStatusBarColor.
     */
    public int titleColor = R.color.type_section_title;
    /**
     * Arrays.asList gives a fixed-size list backed by the array, so adding or removing sections
     * throws; the page count is its size.
     */
    public List<ProductCategory> sections = Arrays.asList(ProductCategory.getStageTypes());
    /**
     * Built during field initialization with this activity, before any view is bound.
     */
    public CommonNavigatorAdapter navigatorAdapter = new TypeSectionNavigatorAdapter(this);

    /**
     * Static accessor that returns the same list instance the pager adapter pages over.
     */
    public static List<ProductCategory> getSections(TypeSectionActivity activity) {
        return activity.sections;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_type;
    }

    @Override
    public void initStatusBar() {
        // getStringExtra returns null when "materiel_name" is absent, and the title then shows
        // empty text.
        if (getIntent() != null) {
            Intent intent = getIntent();
            materielName = intent.getStringExtra("materiel_name");
        }
        ImageLoader.setStatusBarColor(this, titleColor, true);
    }

    @Override
    public void onInitData() {
        setupTitleBar();
        mScrollView.setVisibility(View.VISIBLE);
        mPager.setVisibility(View.VISIBLE);
        // The page count comes from sections, so one fragment is created per category.
        mPager.setAdapter(new SectionPagerAdapter(getSupportFragmentManager()));
        mIndicator.setBackgroundColor(getResources().getColor(titleColor));
        // The navigator draws its tabs from navigatorAdapter, which the indicator then hosts.
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(navigatorAdapter);
        mIndicator.setNavigator(commonNavigator);
        // Without this listener, swiping pages would leave the selected tab unchanged.
        mPager.addOnPageChangeListener(new NavigatorPageChangeListener(mIndicator));
    }

    /**
     * Only delegates to the base class; it adds no sizing of its own.
     */
    @Override
    public void initScreenSize() {
        super.initScreenSize();
    }

    public void setupTitleBar() {
        mTitleLayout.setBackgroundColor(getResources().getColor(titleColor));
        // unitSize is inherited; with unitSize 90 the icon is 30 square, the value the comments
        // below use.
        int iconSize = unitSize / 3;
        // "[icon]" is exactly six characters, so the span over 0..6 replaces the whole placeholder
        // with the drawable.
        SpannableString spannableString = new SpannableString("[icon]");
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_back_white);
        // An ImageSpan sizes itself from the drawable bounds, so without this the arrow would draw
        // at zero size.
        drawable.setBounds(0, 0, iconSize, iconSize);
        spannableString.setSpan(new CenteredImageSpan(drawable),
                0, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mBack.setText(spannableString);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(Color.BLACK);
        // Alpha 100 of 255 turns the black fill into a translucent dark tab behind the arrow.
        gradientDrawable.setAlpha(100);
        // The radii come in x,y pairs for the top-left, top-right, bottom-right and bottom-left
        // corners, so only the right side is rounded; with iconSize 30 the right corners get
        // radius 30.
        gradientDrawable.setCornerRadii(new float[]{
                0, 0, iconSize, iconSize,
                iconSize, iconSize, 0, 0
        });
        mBack.setBackground(gradientDrawable);
        // The left padding is 1.1 times the icon size so the arrow clears the left edge; with
        // iconSize 30 this is 33 on the left, 7 at the top and bottom, and 15 on the right.
        mBack.setPadding((int) (iconSize * 1.1), iconSize / 4, iconSize / 2, iconSize / 4);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        // With unitSize 90 the title image gets 45 above and below and is centred horizontally.
        params.setMargins(0, unitSize / 2, 0, unitSize / 2);
        mTitleImg.setLayoutParams(params);
        mTitleText.setText(materielName);
    }

    @Override
    public void initViews() {

    }

    /**
     * Finishes the activity whichever view is passed in.
     */
    public void onClick(View v) {
       finish();
    }

    /**
     * Inner class so it can read the activity's sections field.
     */
    private class SectionPagerAdapter extends FragmentPagerAdapter{

        public SectionPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Returns zero pages for a null list instead of throwing.
            return sections == null ? 0 : sections.size();
        }

        @Override
        public Fragment getItem(int position) {
            ProductCategory category = sections.get(position);
            // FragmentPagerAdapter calls getItem only when it holds no fragment for that position,
            // so each category code goes into one fragment per page.
            return MaterielFragment.newInstance(category.code);
        }
    }
}
