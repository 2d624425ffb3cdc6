/*
 * Hosts three tab fragments in one container and switches between them by hiding and showing,
 * never replacing. BaseActivity runs initScreenSize before initViews, so the launch extras are
 * already read when the home and category fragments are created from them. onInitData starts the
 * background work: it loads stored messages, sends an activation when none is recorded for today,
 * checks the version and starts the service. Static setters and getters let the callback classes
 * update the messages, the unread count and the coupon item, which refreshUnreadBadge and
 * onBackPressed then read.
 */
package com.daltaza.unk.main.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.daltaza.core.bean.MessageBean;
import com.daltaza.unk.R;
import com.daltaza.unk.main.fragment.CenterFragment;
import com.daltaza.unk.main.fragment.HomeFragment;
import com.daltaza.unk.main.fragment.TypeFragment;
import com.daltaza.unk.main.service.MyService;

import app.callback.ActivationCallback;
import app.callback.MessageDialogListener;
import app.callback.MessageListCallback;
import app.callback.NewFunctionListener;
import app.callback.VersionCallback;
import app.data.repo.ActiveBeanRepository;
import app.data.repo.MessageRepository;
import app.dialog.view.DismissHandler;
import app.dialog.view.ExitDialog;
import app.dialog.view.ImageDialog;
import app.dialog.view.ShowListener;
import app.dialog.view.UpdateDialog;
import app.image.ImageLoader;

import java.util.List;

/**
 * The home screen, opened by the splash with the categories, the home section keys and the
 * previous data: the home feed, the categories and the centre tab behind a tab bar. On start it
 * loads the stored messages, records today's activation and checks the version.
 */
public class HomeActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    public String assortData;
    public String homeAskey;
    public String prevData;
    public Fragment homeFragment;
    public Fragment typeFragment;
    public CenterFragment centerFragment;
    /**
     * The fragment now shown. onCheckedChanged hides it before showing the next, so it must be one
     * of the three added fragments.
     */
    public Fragment currentFragment;
    public TextView badge;
    /**
     * The message offered in the exit dialog. While it is null, back simply finishes the activity.
     */
    public MessageBean couponItem;
    public List<MessageBean> messages;
    public int unreadCount;
    public MessageRepository messageRepository;
    public ActiveBeanRepository activeBeanRepository;

    public static void setCouponItem(HomeActivity activity, MessageBean couponItem) {
        activity.couponItem = couponItem;
    }

    public static List setMessages(HomeActivity activity, List messages) {
        activity.messages = messages;
        return messages;
    }

    public static List getMessages(HomeActivity activity) {
        return activity.messages;
    }

    public static int setUnreadCount(HomeActivity activity, int unreadCount) {
        activity.unreadCount = unreadCount;
        return unreadCount;
    }

    public static int getUnreadCount(HomeActivity activity) {
        return activity.unreadCount;
    }

    public static CenterFragment getCenterFragment(HomeActivity activity) {
        return activity.centerFragment;
    }

    /**
     * The listener hears show and dismiss through the dialog wrappers. On the button, onConfirm
     * runs before the dialog is dismissed.
     */
    public static void showNewFunctionDialog(HomeActivity activity) {
        ImageDialog dialog = new ImageDialog(activity);
        NewFunctionListener listener = new NewFunctionListener(activity);
        dialog.dialog.setOnShowListener(new ShowListener(listener));
        dialog.dialog.setOnDismissListener(new DismissHandler(listener));
        dialog.findView(R.id.image_dialog_btn).setOnClickListener(v -> {
            listener.onConfirm();
            dialog.dismiss();
        });
        dialog.show();
    }

    public static void showUpdateDialog(HomeActivity activity, String apkUrl) {
        UpdateDialog dialog = new UpdateDialog(activity);
        dialog.findView(R.id.update_btn).setOnClickListener(v -> {
            dialog.dismiss();
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(apkUrl)));
        });
        dialog.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    public void initScreenSize() {
        super.initScreenSize();
        // A missing extra leaves its field null, and that null is passed on to the fragment
        // factory.
        assortData = getIntent().getStringExtra("assort_data");
        homeAskey = getIntent().getStringExtra("home_askey");
        prevData = getIntent().getStringExtra("prev_data");
    }

    @Override
    public void initViews() {
        badge = findViewById(R.id.home_badge);
        homeFragment = HomeFragment.newInstance(homeAskey, prevData);
        typeFragment = TypeFragment.newInstance(assortData);
        centerFragment = new CenterFragment();
        // Hidden tabs stay started, not resumed: each page sets the status bar when it resumes.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.home_container, homeFragment)
                .add(R.id.home_container, typeFragment).hide(typeFragment)
                .setMaxLifecycle(typeFragment, Lifecycle.State.STARTED)
                .add(R.id.home_container, centerFragment).hide(centerFragment)
                .setMaxLifecycle(centerFragment, Lifecycle.State.STARTED)
                .commit();
        // Home is the starting tab, matching the only fragment left visible and unrestricted in
        // the transaction above.
        currentFragment = homeFragment;
        ((RadioGroup) findViewById(R.id.home_tabs)).setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any id other than the category and centre tabs falls back to the home feed. Example:
        // checking home_tab_center while home shows hides homeFragment, caps it at STARTED, shows
        // centerFragment and lets it resume.
        Fragment next = checkedId == R.id.home_tab_type ? typeFragment
                : checkedId == R.id.home_tab_center ? centerFragment : homeFragment;
        getSupportFragmentManager().beginTransaction()
                .hide(currentFragment).setMaxLifecycle(currentFragment, Lifecycle.State.STARTED)
                .show(next).setMaxLifecycle(next, Lifecycle.State.RESUMED)
                .commit();
        // The next switch hides whatever this points to, so it must follow every transaction.
        currentFragment = next;
    }

    @Override
    public void onInitData() {
        messageRepository = new MessageRepository();
        activeBeanRepository = new ActiveBeanRepository();
        messageRepository.queryMessages(new MessageListCallback(this));
        // Activation is sent only when the repository has no record for today; the callback is
        // also given the repository.
        if (activeBeanRepository.findTodayActive() == null) {
            ImageLoader.sendActivation(this, new ActivationCallback(this, activeBeanRepository));
        }
        ImageLoader.checkVersion(new VersionCallback(this));
        // The push cycle: MyService arms the alarm and fetches the pushed wares (it needs an action).
        startService(new Intent(this, MyService.class).setAction("notification_task"));
    }

    /** Shows the unread count on the centre tab. */
    public void refreshUnreadBadge() {
        // The text is set even for zero, but the badge is then hidden rather than showing 0.
        badge.setText(String.valueOf(unreadCount));
        badge.setVisibility(unreadCount > 0 ? View.VISIBLE : View.GONE);
    }

    /** With a stored message, back offers it in the exit dialog; otherwise the app closes. */
    @Override
    public void onBackPressed() {
        if (couponItem == null) {
            finish();
            return;
        }
        // Builds "券后￥<price after coupon>|原价￥<original price>" from the message's sprice, coupon
        // and syprice.
        String priceText = "券后￥" + ImageLoader.formatPrice(ImageLoader.priceAfterCoupon(couponItem.getSprice(), couponItem.getCoupon()))
                + "|原价￥" + ImageLoader.formatPrice(couponItem.getSyprice());
        ExitDialog dialog = new ExitDialog(this, couponItem.getSicon(), couponItem.getSname(), priceText);
        dialog.setListeners(new MessageDialogListener(this, couponItem, dialog));
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded because the repository is only assigned in onInitData.
        if (messageRepository != null) {
            messageRepository.release();
        }
    }
}
