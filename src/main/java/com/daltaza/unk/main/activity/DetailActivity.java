/*
 * Shows one product's detail screen. A product parsed from the launching intent's JSON drives a
 * header with an image slider, prices, a coupon banner and shop ratings, above a list of detail
 * images that fills only while a toggle is checked. Setup depends on order: initScreenSize parses
 * the product and creates both repositories, initViews builds the header from that product, and
 * onInitData attaches the list adapter, merges saved state from the local Realm store and then
 * binds a cached detail record or requests one. Network requests are handed callback objects that
 * receive this activity, and the public static helpers at the end expose its fields to them.
 */
package com.daltaza.unk.main.activity;

import app.image.ImageLoader;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.dialog.view.TranslateDialog;
import app.data.repo.CallbackWrapper;
import app.data.repo.DetailRepository;
import app.data.repo.WareRepository;
import app.util.AppUtils;
import ui.pager.span.CenteredImageSpan;
import ui.pager.refresh.LoadMoreMode;
import app.callback.CouponShareCallback;
import app.callback.DetailBeanCallback;
import app.callback.CouponConvertCallback;
import app.callback.DetailItemCallback;
import app.callback.DetailLoadCallback;
import app.callback.ErrorReportCallback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daltaza.core.bean.WareBean;
import com.daltaza.core.bean.wxy.detail.DetailBean;
import com.daltaza.core.bean.wxy.detail.EvalBean;
import com.daltaza.core.bean.wxy.detail.SellerBean;
import com.daltaza.core.view.recycler.EasyRefreshLayout;
import com.daltaza.core.view.slider.LoopViewPager;
import com.daltaza.unk.R;
import com.daltaza.unk.main.adapter.ImageAdapter;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmList;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.Arrays;
import java.util.List;

/**
 * Acts as its own listener for three things: clicks on the coupon banner and the detail divider,
 * check changes of the detail-image toggle, and page changes of the slider.
 */
public class DetailActivity extends BaseActivity
        implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, ViewPager.OnPageChangeListener {

    public int statusBarHeight;//状态栏高度
    public ImageView mBack;//返回键

    public WareRepository wareRepository;
    public DetailRepository detailRepository;

    public TextView mCollect;//收藏
    public TextView mShare;//分享
    public TextView mPurchase;//购买

    public RecyclerView mRecyclerView;//列表
    public EasyRefreshLayout mRefreshLayout;//刷新

    public View headerView;
    public LoopViewPager sliderPager;//列表头部（轮播）
    public ImagePagerAdapter pagerAdapter;
    public TextView pageIndicator;//轮播页索引

    public CheckBox detailToggle;//详情图片开关

    public FrameLayout moveTop;//移动到头部
    public RelativeLayout bottomLayout;//底部layout

    /**
     * Null until onInitData finds a stored record for the product's sid, or until a callback sets
     * it through setDetailBean.
     */
    public DetailBean detailBean;//商品详情
    public WareBean ware;//商品

    /**
     * Each openBuyLink call replaces this with a new dialog. It is closed in onStop or through
     * dismissDialog.
     */
    public TranslateDialog loadingDialog;//获取链接时的加载框

    public String dataJson;//商品数据
    public ImageView shopIcon;//店铺图标
    public TextView shopName;//店铺名称
    public TextView fansCount;//粉丝数量
    public TextView descScore;
    public TextView descLevel;
    public TextView servScore;
    public TextView servLevel;
    public TextView postScore;
    public TextView postLevel;
    public View emptyView;
    public View footerView;
    public View placeholder;//状态栏占位


    /**
     * Stays null until the toggle is first checked and images are found. After that it serves as a
     * cache, so later checks skip the lookup and the request.
     */
    public List<String> detailImages;
    public ImageAdapter imageAdapter;
    /**
     * Null when no product was parsed. Otherwise it starts from the product's own image string,
     * and updateSliderImages may replace it with a longer list.
     */
    public List<String> sliderImages;//轮播图


    @Override
    public void initScreenSize() {
        super.initScreenSize();
        Intent intent = getIntent();
        // Without a non-empty "data" extra, ware stays null, and initViews and onInitData
        // dereference it, so this screen must be launched with that extra.
        if (intent != null && intent.hasExtra("data")) {
            dataJson = intent.getStringExtra("data");
            if (!TextUtils.isEmpty(dataJson)) {
                ware = JSON.parseObject(dataJson, WareBean.class);
            }
        }
        if (ware != null) {
            // Full-width commas are turned into ASCII commas before splitting, so
            // "a.jpg，b.jpg,c.jpg" gives three URLs. Arrays.asList gives a fixed-size list, which
            // is only ever replaced and never resized.
            sliderImages = Arrays.asList(ware.getSimgs().replace("，", ",").split(","));
        }
        // initViews reads this value to size the status bar placeholder, so it has to be set
        // before initViews runs.
        statusBarHeight = AppUtils.getStatusBarHeight(this);
        wareRepository = new WareRepository();
        detailRepository = new DetailRepository();
    }

    /**
     * Builds one ImageView per slider URL on demand, and removes it again when the pager lets the
     * page go. isViewFromObject works because instantiateItem returns the view itself as the page
     * key.
     */
    private class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // A null list counts as zero pages, so the pager can be attached before any images
            // exist.
            return sliderImages == null ? 0 : sliderImages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            Context context = getApplicationContext();
            ImageView view = new ImageView(context);
            // Each page is 90% of the screen width in height, so a 1080-pixel-wide screen gives
            // 1080 by 972. This matches the slider_layout size set in initViews.
            view.setLayoutParams(new ViewGroup.LayoutParams(screenWidth, (int) (screenWidth * 0.9)));

            String url = sliderImages.get(position);
            if (!url.startsWith("http")) {
                url = "https:" + url;
            }

            ImageLoader.loadImage(getApplicationContext(), url, view);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The object is the ImageView returned by instantiateItem, so the cast always holds.
            container.removeView((View) object);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.detail_activity;
    }

    @Override
    public void initStatusBar() {
        ImageLoader.setStatusBarMode(this, false);
    }

    @Override
    public void initViews() {

        // The placeholder is as tall as the status bar, which pushes the content below it.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
        placeholder.setLayoutParams(params);

        // The back icon is 0.6 of unitSize square, with a left margin of half that size and top
        // and bottom margins of a quarter. With unitSize 150 this gives a 90-pixel icon with
        // margins of 45 and 22.
        int size = (int) (unitSize * 0.6);
        RelativeLayout.LayoutParams backParams = new RelativeLayout.LayoutParams(size, size);
        int margin = size / 2;
        int verticalMargin = size / 4;
        backParams.setMargins(margin, verticalMargin, 0, verticalMargin);
        backParams.addRule(RelativeLayout.CENTER_VERTICAL);
        mBack.setLayoutParams(backParams);
        mBack.setImageResource(R.drawable.icon_delete_black);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        //header
        headerView = getLayoutInflater().inflate(R.layout.detail_head, mRefreshLayout, false);
        // The slider container gets the same width-by-0.9 size as each page built by
        // ImagePagerAdapter.
        RelativeLayout sliderLayout = headerView.findViewById(R.id.slider_layout);
        sliderLayout.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, (int) (screenWidth * 0.9)));

        pagerAdapter = new ImagePagerAdapter();
        sliderPager = headerView.findViewById(R.id.slider);
        sliderPager.setAdapter(pagerAdapter);
        // Looping is turned on only when there are at least two images. updateSliderImages runs
        // this again after it swaps the list.
        refreshSliderLooping();

        sliderPager.addOnPageChangeListener(this);

        pageIndicator = headerView.findViewById(R.id.slide_indicator);
        // The page counter is a one-by-half unitSize pill in the bottom-right corner of the
        // slider, inset by half a unitSize. Its corner radius of 100 rounds both ends at any
        // normal unitSize.
        RelativeLayout.LayoutParams indicatorParams =
                new RelativeLayout.LayoutParams(unitSize, unitSize / 2);
        indicatorParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        indicatorParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        margin = unitSize / 2;
        indicatorParams.setMargins(0, 0, margin, margin);
        pageIndicator.setLayoutParams(indicatorParams);
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(Color.parseColor("#50000000"));
        gd.setCornerRadius(100);
        pageIndicator.setBackground(gd);

        TextView goodsName = headerView.findViewById(R.id.goods_name);
        // mtype 0 picks one shop icon and any other value picks the other. The same test chooses
        // the price label further down.
        Drawable drawable = getResources().getDrawable(
                ware.getMtype() == 0 ? R.drawable.icon_shopping_taobao : R.drawable.icon_shopping_tmall);
        margin = unitSize / 3;
        drawable.setBounds(0, 0, margin, margin);
        CenteredImageSpan imageSpan = new CenteredImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
        String content = "icon " + ware.getSname();
        SpannableString spannableString = new SpannableString(content);
        // The four characters "icon" at the start of the text are covered by the image span, so
        // the icon appears in their place ahead of the product name.
        spannableString.setSpan(imageSpan, 0, 4, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        goodsName.setText(spannableString);

        float couponPrice = ware.getCoupon();
        // The headline price is the selling price after the coupon amount is taken off, worked out
        // by ImageLoader.priceAfterCoupon.
        float goodsPrice = ImageLoader.priceAfterCoupon(ware.getSprice(), couponPrice);

        TextView price = headerView.findViewById(R.id.price);
        SpannableStringBuilder ssb = new SpannableStringBuilder("券后价￥");
        content = ImageLoader.formatPrice(goodsPrice);
        ssb.append(content);
        // The prefix "券后价￥" is four characters long. Starting bold at index 3 makes the currency
        // sign and the whole amount bold, while the three-character label before it stays normal.
        ssb.setSpan(new StyleSpan(Typeface.BOLD), 3, ssb.length(), SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan((int) (12 * 2.1), true);
        // indexOf finds the dot inside the amount alone, and adding the four-character prefix
        // turns that into the dot's index in ssb. Because the span end is exclusive, only the
        // integer part is enlarged. For "19.90" the dot is at 2, so the end is 6 and only "19"
        // (indices 4 and 5) gets 25dip, since 12 * 2.1 is cut down to 25. With no dot, the whole
        // amount is enlarged.
        int endIndex = content.indexOf(".");
        if (endIndex < 0) {
            endIndex = ssb.length();
        } else {
            endIndex += 4;
        }
        ssb.setSpan(absoluteSizeSpan, 4, endIndex, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
        price.setText(ssb);

        TextView originPrice = headerView.findViewById(R.id.origin_price);
        // With a coupon, the struck-through reference price is the selling price the coupon is
        // taken from. Without one it is the separate syprice value. The share action in onClicked
        // follows the same rule.
        content = (ware.getMtype() == 0 ? "淘宝" : "天猫") + "价:" + ImageLoader
                .formatPrice(couponPrice > 0 ? ware.getSprice() : ware.getSyprice());
        originPrice.setText(content);
        originPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        TextView sales = headerView.findViewById(R.id.sales);
        // The count is put before the label as-is, so 120 gives "120已购买".
        content = ware.getSales() + "已购买";
        sales.setText(content);

        margin = unitSize / 3;

        shopIcon = headerView.findViewById(R.id.shop_icon);
        LinearLayout.LayoutParams shopIconParam = new LinearLayout.LayoutParams(margin, margin);
        shopIcon.setLayoutParams(shopIconParam);

        shopName = headerView.findViewById(R.id.shop_name);
        fansCount = headerView.findViewById(R.id.fans_count);

        descScore = headerView.findViewById(R.id.desc_score);
        descLevel = headerView.findViewById(R.id.desc_level);
        servScore = headerView.findViewById(R.id.serv_score);
        servLevel = headerView.findViewById(R.id.serv_level);
        postScore = headerView.findViewById(R.id.post_score);
        postLevel = headerView.findViewById(R.id.post_level);

        //优惠券
        TextView couponInfo = headerView.findViewById(R.id.coupon_info);
        couponInfo.setOnClickListener(this);
        int width = (int) (screenWidth * 0.9);
        // The coupon banner keeps a 54:10 ratio at 90% of the screen width. A 1080-pixel screen
        // gives 972 by 180.
        int height = width * 10 / 54;
        margin = unitSize / 5;
        RelativeLayout.LayoutParams couponParams =
                new RelativeLayout.LayoutParams(width, height);
        couponParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        couponParams.setMargins(0, margin, 0, margin);
        couponInfo.setLayoutParams(couponParams);

        content = ImageLoader.formatPrice(ware.getCoupon());
        String couponStr = "￥" + content + "元优惠券";
        // The enlarged span covers only the amount, from just after "￥" up to its length plus one.
        // For amount "5" it covers index 1 only.
        int start = 1;
        int end = content.length() + 1;
        SpannableStringBuilder couponSpan = new SpannableStringBuilder(couponStr);
        absoluteSizeSpan = new AbsoluteSizeSpan(30, true);
        couponSpan.setSpan(absoluteSizeSpan, start, end, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
        couponInfo.setText(couponSpan);
        couponInfo.setPadding(unitSize, 0, 0, 0);

        //详情图片开关
        size = (int) (unitSize * 0.4);
        // Tapping the whole divider row flips the toggle too (see onClick), so the small checkbox
        // is not the only way to reach it.
        headerView.findViewById(R.id.divider_detail).setOnClickListener(this);

        detailToggle = headerView.findViewById(R.id.act_check);
        RelativeLayout.LayoutParams toggleParams = new RelativeLayout.LayoutParams(size, size);
        toggleParams.addRule(RelativeLayout.CENTER_VERTICAL);
        toggleParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        toggleParams.setMargins(0, 0, unitSize / 3, 0);
        detailToggle.setLayoutParams(toggleParams);
        detailToggle.setOnCheckedChangeListener(this);

        // Shown by the adapter whenever the image list is empty. loadingText and loadingView hold
        // this view's loading parts.
        emptyView = getLayoutInflater().inflate(R.layout.detail_loading, mRefreshLayout, false);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, unitSize));
        RelativeLayout.LayoutParams contentLayoutParams =
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        contentLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        emptyView.findViewById(R.id.content_layout).setLayoutParams(contentLayoutParams);
        loadingText = emptyView.findViewById(R.id.loading_text);
        loadingView = emptyView.findViewById(R.id.loading_view);

        // A blank white view one unitSize tall, placed at the end of the list.
        footerView = new View(this);
        footerView.setBackgroundColor(Color.WHITE);
        footerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, unitSize));

        // The move-to-top button is 4/5 of unitSize square, with a right margin of half that and a
        // bottom margin of twice that. With unitSize 150 that is 120 pixels, with margins of 60
        // and 240.
        FrameLayout.LayoutParams moveTopParams = new FrameLayout.LayoutParams(unitSize * 4 / 5, unitSize * 4 / 5);
        moveTopParams.gravity = Gravity.RIGHT | Gravity.BOTTOM;
        moveTopParams.setMargins(0, 0, unitSize * 4 / 5 / 2, unitSize * 4 / 5 * 2);
        moveTop.setLayoutParams(moveTopParams);

        FrameLayout.LayoutParams bottomParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, unitSize);
        bottomParams.gravity = Gravity.BOTTOM;
        bottomLayout.setLayoutParams(bottomParams);

        width = (int) (screenWidth * 0.35);
        LinearLayout.LayoutParams buttonParam =
                new LinearLayout.LayoutParams(width, (int) (unitSize * 0.8));
        buttonParam.gravity = Gravity.CENTER_VERTICAL;
        mShare.setLayoutParams(buttonParam);
        margin = unitSize / 3;
        // This first draw uses the collected flag from the intent JSON. onInitData draws it again
        // after merging the stored flag.
        refreshCollectButton();
        drawable = getResources().getDrawable(R.drawable.icon_share);
        drawable.setBounds(0, 0, margin, margin);
        CenteredImageSpan span = new CenteredImageSpan(drawable);
        content = "icon  " + getString(R.string.share);
        spannableString = new SpannableString(content);
        spannableString.setSpan(span, 0, 4, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
        mShare.setText(spannableString);

        // The corner radii come in pairs in the order top-left, top-right, bottom-right,
        // bottom-left. Only the left corners are rounded here and only the right corners on the
        // purchase button, so the two buttons side by side read as one pill.
        GradientDrawable shareBg = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{getResources().getColor(R.color.tagColor),
                        getResources().getColor(R.color.colorAccent)});
        shareBg.setCornerRadii(new float[]{
                buttonParam.height, buttonParam.height, 0, 0,
                0, 0, buttonParam.height, buttonParam.height
        });
        mShare.setBackground(shareBg);

        buttonParam =
                new LinearLayout.LayoutParams(width, (int) (unitSize * 0.8));
        buttonParam.gravity = Gravity.CENTER_VERTICAL;
        buttonParam.setMargins(0, 0, unitSize / 3, 0);
        mPurchase.setLayoutParams(buttonParam);
        drawable = getResources().getDrawable(R.drawable.icon_shopping_cart);
        drawable.setBounds(0, 0, margin, margin);
        span = new CenteredImageSpan(drawable);
        content = "icon  " + getString(R.string.purchase);
        spannableString = new SpannableString(content);
        spannableString.setSpan(span, 0, 4, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
        mPurchase.setText(spannableString);

        GradientDrawable purchaseBg = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{getResources().getColor(R.color.colorPrimary),
                        getResources().getColor(R.color.colorPrimaryDark)});
        purchaseBg.setCornerRadii(new float[]{
                0, 0, buttonParam.height, buttonParam.height,
                buttonParam.height, buttonParam.height, 0, 0
        });
        mPurchase.setBackground(purchaseBg);

    }

    /**
     * Handles the back, collect, buy, share and move-to-top buttons. Cases that break out of the
     * switch end by reporting the detail event in action: 2 for collect and 3 for share. Buy
     * reports 1 itself and returns early.
     */
    public void onClicked(View v) {
        int action;
        switch (v.getId()) {
            case R.id.activity_detail_back:
                finish();
                return;
            case R.id.activity_detail_collect: {
                //收藏
                final boolean collected = !ware.isCollected();
                ware.setCollected(collected);
                refreshCollectButton();
                final String sid = ware.getSid();
                // The returned task is kept on the repository, which is released in onDestroy.
                wareRepository.secondarySubscription = wareRepository.realm
                        .executeTransactionAsync(realm -> WareRepository.setCollected(sid, collected, realm),
                                new CallbackWrapper(null));
                action = 2;
                break;
            }
            case R.id.activity_detail_purchase:
                //购买
                openBuyLink();
                ImageLoader.reportDetailEvent(1, ware.getSid());
                return;
            case R.id.activity_detail_share: {
                //快速分享
                String paste = ware.getCrslink();
                if (!TextUtils.isEmpty(paste)) {
                    String name = ware.getSname();
                    float coupon = ware.getCoupon();
                    float originPrice;
                    float finalPrice;
                    // The price rule mirrors the header. With a coupon, the text shows the
                    // pre-coupon selling price and the price after the coupon. Without one, it
                    // shows syprice and the plain selling price.
                    if (coupon > 0) {
                        originPrice = ware.getSprice();
                        finalPrice = ImageLoader.priceAfterCoupon(originPrice, coupon);
                    } else {
                        originPrice = ware.getSyprice();
                        finalPrice = ware.getSprice();
                    }
                    ImageLoader.copyToClipboard(this, AppUtils.buildShareText(name, paste, originPrice, finalPrice));
                    AppUtils.showToast("商品信息已复制");
                } else {
                    ImageLoader.requestCouponLink(ware.getSid(), new CouponShareCallback(this));
                }
                action = 3;
                break;
            }
            case R.id.activity_detail_move_to_top:
                //移动到顶部
                hideMoveTop();
                // The button is hidden before the smooth scroll starts, rather than waiting for
                // the scroll to finish.
                mRecyclerView.smoothScrollToPosition(0);
                return;
            default:
                return;
        }
        ImageLoader.reportDetailEvent(action, ware.getSid());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // A tap on the coupon banner follows the same path as the buy button, but it is reported
        // with event code 0.
        if (id == R.id.coupon_info) {
            openBuyLink();
            ImageLoader.reportDetailEvent(0, ware.getSid());
        } else if (id == R.id.divider_detail) {
            // Flipping the checkbox fires onCheckedChanged, which loads or clears the images.
            detailToggle.setChecked(!detailToggle.isChecked());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null checks cover a screen destroyed before initScreenSize created the repositories.
        if (wareRepository != null) {
            wareRepository.release();
        }
        if (detailRepository != null) {
            detailRepository.release();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Lookup order when checked: first the cached detailImages, then the item_detail list of
        // the stored detail record, and only then a network request. The request's third argument
        // is false here and true in onInitData, and DetailItemCallback receives the result.
        if (isChecked) {
            if (detailImages != null) {
                imageAdapter.setNewData(detailImages);
            } else {
                if (detailBean != null) {
                    RealmList<String> detail = detailBean.getItem_detail();
                    if (detail != null && detail.size() > 0) {
                        // subList over the full range gives a List view of the Realm list, and it
                        // is cached so the next check uses it directly.
                        detailImages = detail.subList(0, detail.size());
                        imageAdapter.setNewData(detailImages);
                        return;
                    }
                }
                ImageLoader.requestDetail(
                        ware.getSid(), ware.getMtype(),
                        false, new DetailItemCallback(this));
            }
        } else {
            // Clearing the data leaves only the header, the empty view and the footer.
            imageAdapter.setNewData(null);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        try {
            if (pageIndicator != null) {
                // Shows a one-based position over the total. Position 0 of five images reads
                // "1/5".
                pageIndicator.setText((position + 1) + "/" + (sliderImages == null ? 0 : sliderImages.size()));
            }
        } catch (Exception ignore) {
        }
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * 按照指定种类跳转到淘宝
     */
    public static void jumpToTaobao(DetailActivity activity, int type) {
        // With a coupon the cllink URL is used, and otherwise the sllink URL. type picks the error
        // message and is sent as the code.
        String url = activity.ware.getCoupon() > 0 ? activity.ware.getCllink() : activity.ware.getSllink();
        String message = "以原始链接跳转淘宝:" + url;
        final String sid = activity.ware.getSid();
        final JSONObject params = new JSONObject();
        params.put("curl", url);
        params.put("code", type);
        params.put("msg", type == 0 ? "parse topen link error." : "parse commission link error.");
        // The emitter produces the operator id once. Because of observeOn(io), the id is put into
        // params as "coper" and the error report is sent on an io thread. The chain is bound to
        // DESTROY, so an activity destroyed mid-way drops the report.
        Flowable.create(emitter -> {
            emitter.onNext(ImageLoader.getOperatorId(activity.getApplicationContext()));
            emitter.onComplete();
        }, BackpressureStrategy.LATEST).observeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread()).doOnNext(coper -> params.put("coper", coper)).doOnComplete(() -> ImageLoader.reportParseError(new ErrorReportCallback(activity, params, sid))).compose(activity.bindUntilEvent(ActivityEvent.DESTROY)).subscribe();
        // The URL opens right away, without waiting for the report chain.
        activity.openUrl(url);
    }

    /**
     * 打开购买连接
     */
    public final void openBuyLink() {
        // The dialog is shown before either branch, and both branches leave it open. It closes in
        // onStop or through dismissDialog.
        loadingDialog = new TranslateDialog(this);
        loadingDialog.show();
        String url = ware.getCrslink();
        // A cached coupon link is opened directly, and nothing is requested or reported here.
        if (!TextUtils.isEmpty(url)) {
            String message = " has link:" + url;
            openUrl(url);
            return;
        }
        String sid = ware.getSid();
        // Without a cached link, the link is requested and CouponConvertCallback receives the
        // result. At the same time a 10-step countdown feeds DetailLoadCallback, and it is bound
        // to STOP so leaving the screen ends it.
        ImageLoader.requestCouponLink(sid, new CouponConvertCallback(this, sid));
        AppUtils
                .countdown(10, new DetailLoadCallback(this))
                .compose(bindUntilEvent(ActivityEvent.STOP))
                .subscribe();
        // This is the general event call with code 1, sent on top of the detail event the click
        // handlers send.
        ImageLoader.reportEvent(1, sid);
    }

    @Override
    public void onStop() {
        super.onStop();
        // The null check covers a screen stopped before openBuyLink ever ran.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public final void openUrl(String url) {
        String message = "[详情跳转]onStart:" + url;
        AppUtils.openTaobao(this, url);
    }

    /**
     * Draws the collect button from ware's current flag: "已收藏" with the icon_edit drawable and
     * collected color, or "收藏" with icon_delete and uncollected color. The icon sits above the
     * text at a third of unitSize.
     */
    public final void refreshCollectButton() {
        boolean collected = ware.isCollected();
        String collect = "收藏";
        String content = (collected ? "已" : "") + collect;
        int resourceId = collected ? R.drawable.icon_edit : R.drawable.icon_delete;
        int color = collected ? R.color.collected : R.color.uncollected;
        Drawable drawable = getResources().getDrawable(resourceId);
        drawable.setBounds(0, 0, unitSize / 3, unitSize / 3);
        mCollect.setCompoundDrawables(null, drawable, null, null);
        mCollect.setCompoundDrawablePadding(10);
        mCollect.setText(content);
        mCollect.setTextColor(getResources().getColor(color));
    }

    /**
     * The return type is inferred at the call site, so callers need no cast.
     */
    public final <T extends View> T findHeaderView(int id) {
        return headerView.findViewById(id);
    }

    /**
     * Level 0 maps to green_header, -1 maps to colorPrimaryDark, and every other value maps to
     * green_midlle. The result is set as a background with 5-pixel rounded corners.
     */
    public final void applyLevelBackground(TextView textView, int level) {
        int resId;
        switch (level) {
            case 0:
                resId = R.color.green_header;
                break;
            case -1:
                resId = R.color.colorPrimaryDark;
                break;
            default:
                resId = R.color.green_midlle;
                break;
        }
        GradientDrawable gd = new GradientDrawable();
        gd.setCornerRadius(5);
        gd.setColor(getResources().getColor(resId));
        textView.setBackground(gd);
    }

    public final void updateSliderImages(RealmList<String> imgs) {
        // The list is swapped only when the current one has at most one image and the new one has
        // at least two. One intent image with five detail images gets replaced, but three intent
        // images are kept.
        if ((sliderImages == null || sliderImages.size() <= 1)
                && imgs != null && imgs.size() > 1) {
            sliderImages = imgs.subList(0, imgs.size());
            pagerAdapter.notifyDataSetChanged();
            // The adapter is set again after the change notice so the pager rebuilds its pages.
            // Looping is then recomputed for the new size.
            sliderPager.setAdapter(pagerAdapter);
            refreshSliderLooping();
        }
    }

    public final void bindSeller(SellerBean seller) {
        ImageLoader.loadRoundImage(this, 5, seller.getShopIcon(), shopIcon);
        shopName.setText(seller.getShopName());
        fansCount.setText("粉丝:" + seller.getFans());
        List<EvalBean> evaluates = seller.getEvaluates();
        if (evaluates != null) {
            // Each score is matched by type: "desc", "serv" and "post" fill their own score and
            // level views, and any other type is skipped. The level string is parsed as an integer
            // for applyLevelBackground.
            for (EvalBean bean : evaluates) {
                TextView textScore;
                TextView textLevel;
                if (bean.getType().equals("desc")) {
                    textScore = descScore;
                    textLevel = descLevel;
                } else if (bean.getType().equals("serv")) {
                    textScore = servScore;
                    textLevel = servLevel;
                } else {
                    if (!bean.getType().equals("post")) {
                        continue;
                    }
                    textScore = postScore;
                    textLevel = postLevel;
                }
                textScore.setText(bean.getScore());
                textLevel.setText(bean.getLevelText());
                applyLevelBackground(textLevel, Integer.parseInt(bean.getLevel()));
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
    public void onPreCreate() {
    }

    @Override
    public void onInitData() {
        // detailImages is usually still null here, so the list starts empty and shows the header,
        // the empty view and the footer.
        imageAdapter = new ImageAdapter(R.layout.detail_item, detailImages);
        imageAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        imageAdapter.isFirstOnly(true);
        imageAdapter.setHeaderAndEmpty(true);
        imageAdapter.setHeaderView(headerView);
        imageAdapter.setEmptyView(emptyView);
        imageAdapter.setFooterView(footerView);
        // Pull-to-refresh and load-more are both turned off, so the only list content change comes
        // from the detail toggle.
        mRefreshLayout.setEnablePullToRefresh(false);
        imageAdapter.setEnableLoadMore(false);
        imageAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
        mRefreshLayout.setLoadMoreModel(LoadMoreMode.NONE);
        mRecyclerView.setAdapter(imageAdapter);
        mRecyclerView.addOnScrollListener(scrollListener);
        String sid = ware.getSid();
        // A stored copy of this product, matched by sid, supplies the collected flag, which always
        // overrides the intent's value.
        WareBean stored = wareRepository.realm.where(WareBean.class).equalTo("sid", sid).findFirst();
        if (stored != null) {
            ware.setCollected(stored.isCollected());
            // A stored coupon link is copied only when the intent had none, and only if it is
            // neither empty nor the literal text "null".
            if (TextUtils.isEmpty(ware.getCrslink())) {
                String curlLink = stored.getCrslink();
                if (!TextUtils.isEmpty(curlLink) && !curlLink.equals("null")) {
                    ware.setCrslink(curlLink);
                }
            }
        }
        ware.setBrowsed(true);
        final WareBean browsed = ware;
        // The product is saved as browsed in an asynchronous transaction. The lambda captures the
        // same ware object that the screen keeps using.
        wareRepository.primarySubscription = wareRepository.realm
                .executeTransactionAsync(realm -> WareRepository.saveWare(browsed, realm));
        refreshCollectButton();
        detailBean = detailRepository.realm.where(DetailBean.class).equalTo("sid", sid).findFirst();
        // A missing record, or one without seller data, triggers a request with
        // DetailBeanCallback. Otherwise the cached seller and slider images are bound straight
        // away.
        if (detailBean == null || detailBean.getSeller() == null) {
            ImageLoader.requestDetail(
                    ware.getSid(),
                    ware.getMtype(),
                    true, new DetailBeanCallback(this));
        } else {
            bindSeller(detailBean.getSeller());
            updateSliderImages(detailBean.getImages());
        }
        ImageLoader.reportEvent(0, ware.getSid());
    }

    /**
     * Boundary looping is on only with two or more images. With zero or one image it is off.
     */
    public final void refreshSliderLooping() {
        if (sliderImages != null && sliderImages.size() > 1) {
            sliderPager.setBoundaryLooping(true);
        } else {
            sliderPager.setBoundaryLooping(false);
        }
    }

    // 以下静态方法供回调类访问页面状态

    public static void dismissDialog(DetailActivity activity) {
        // The null check covers a callback that arrives before openBuyLink ever created the
        // dialog.
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
    }

    /**
     * The setters return their argument, so a caller can assign it and use it in one expression.
     */
    public static DetailBean setDetailBean(DetailActivity activity, DetailBean bean) {
        activity.detailBean = bean;
        return bean;
    }

    public static List<String> getSliderImages(DetailActivity activity) {
        return activity.sliderImages;
    }

    public static List<String> setDetailImages(DetailActivity activity, List<String> images) {
        activity.detailImages = images;
        return images;
    }

    public static void showSeller(DetailActivity activity, SellerBean seller) {
        activity.bindSeller(seller);
    }

    public static void showSliderImages(DetailActivity activity, RealmList<String> images) {
        activity.updateSliderImages(images);
    }

    public static void startUrl(DetailActivity activity, String url) {
        activity.openUrl(url);
    }

    public static WareRepository getWareRepository(DetailActivity activity) {
        return activity.wareRepository;
    }

    public static WareBean getWare(DetailActivity activity) {
        return activity.ware;
    }

    public static DetailBean getDetailBean(DetailActivity activity) {
        return activity.detailBean;
    }

    public static DetailRepository getDetailRepository(DetailActivity activity) {
        return activity.detailRepository;
    }

    public static List<String> getDetailImages(DetailActivity activity) {
        return activity.detailImages;
    }

    public static ImageAdapter getImageAdapter(DetailActivity activity) {
        return activity.imageAdapter;
    }

}
