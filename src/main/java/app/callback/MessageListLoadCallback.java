/*
 * Fills the message screen from a query. A non-empty list replaces the adapter data, and each
 * unread message adds one to the activity's unread count. Any unread message also sets
 * mCheckRead's text to colorYellow3.
 */
package app.callback;

import com.daltaza.R;
import com.daltaza.core.bean.MessageBean;
import com.daltaza.unk.main.activity.MessageActivity;

import app.data.repo.QueryCallback;

import java.util.List;

public class MessageListLoadCallback extends QueryCallback<MessageBean> {
    public final MessageActivity activity;

    public MessageListLoadCallback(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResults(List<MessageBean> list) {
        MessageActivity.setMessageList(activity, list);
        // A null or empty list is still stored, but the adapter and the count stay as they were.
        if (MessageActivity.getMessageList(activity) != null && MessageActivity.getMessageList(activity).size() > 0) {
            MessageActivity.getAdapter(activity).setNewData(MessageActivity.getMessageList(activity));

            for (MessageBean messageBean: MessageActivity.getMessageList(activity)) {
                // State 0 counts as unread. For example, states 0, 1, 0 add two to whatever count
                // the activity already holds.
                if (messageBean.getState() == 0) {
                    MessageActivity.getAndIncrementUnreadCount(activity);
                }
            }

            if (MessageActivity.getUnreadCount(activity) > 0) {
                activity.mCheckRead.setTextColor(activity.getResources().getColor(R.color.colorYellow3));
            }
        }
    }
}
