/*
 * Receives message queries for the home screen. A single result is stored as the activity's coupon
 * item. A list is stored as its messages and sets the unread count shown in the badge and in the
 * center fragment.
 */
package app.callback;

import com.daltaza.core.bean.MessageBean;
import com.daltaza.unk.main.activity.HomeActivity;

import app.data.repo.QueryCallback;

import java.util.List;

public class MessageListCallback extends QueryCallback {
    public final HomeActivity activity;

    public MessageListCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object item) {
        // The cast throws ClassCastException if the query yields anything other than a
        // MessageBean.
        MessageBean couponItem = (MessageBean) item;
        HomeActivity.setCouponItem(activity, couponItem);
    }

    @Override
    public void onFailure() {}

    @Override
    public void onResults(List list) {
        HomeActivity.setMessages(activity, list);
        if (HomeActivity.getMessages(activity) != null) {
            // Every loaded message is counted as unread, whatever its state; a null list
            // leaves the count and badge untouched.
            HomeActivity.setUnreadCount(activity, HomeActivity.getMessages(activity).size());
            activity.refreshUnreadBadge();
            HomeActivity.getCenterFragment(activity).updateUnreadCount(HomeActivity.getUnreadCount(activity));
        }
    }
}
