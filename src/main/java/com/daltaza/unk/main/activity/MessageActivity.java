/*
 * Shows stored MessageBean records in a RecyclerView through MessageAdapter, backed by
 * messageList. initScreenSize creates the repository and starts a live async Realm query. Each
 * change of that query sends the results through the repository's dispatchResults into a new
 * MessageListLoadCallback. Marking messages read is done by async transactions whose handles are
 * held on the repository, and onDestroy releases it. The static accessors let code outside the
 * class read and replace the list, reach the adapter and step the unread count.
 */
package com.daltaza.unk.main.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.MessageListLoadCallback;
import app.data.repo.MessageRepository;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daltaza.core.bean.MessageBean;
import com.daltaza.unk.R;
import com.daltaza.unk.main.adapter.MessageAdapter;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;

/**
 * The pushed coupon messages, newest first with a dot while unread. Tapping one opens its detail
 * and marks it read; "all read" marks them all read.
 */
public class MessageActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Assigned by MessageActivity_ViewBinding and set to null again by its unbind.
     */
    public ImageView mBack;

    public TextView mCheckRead;

    public RecyclerView mRecyclerView;

    public MessageAdapter adapter;
    public MessageRepository repository;
    public View emptyView;
    /**
     * setMessageList replaces this reference rather than filling the list. onClick and
     * onItemChildClick read whatever list it holds at the moment they run.
     */
    public List<MessageBean> messageList;
    /**
     * Raised only through getAndIncrementUnreadCount and reset to 0 by the all-read button.
     * Nothing here recounts it from the stored messages.
     */
    public int unreadCount;

    @Override
    public int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    public void initScreenSize() {
        super.initScreenSize();
        // The repository must exist before loadMessages, which reads its realm straight away.
        repository = new MessageRepository();
        messageList = new ArrayList<>();
        loadMessages();
    }

    @Override
    public void initViews() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The RecyclerView is passed only for layout parameters (attach is false). The adapter
        // shows this view while it has no items.
        emptyView = getLayoutInflater().inflate(R.layout.product_list_loading_layout, mRecyclerView, false);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Centres the loading container inside its RelativeLayout parent, so the empty message
        // sits in the middle of the list area.
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        emptyView.findViewById(R.id.product_list_loading_container).setLayoutParams(params);
        loadingText = emptyView.findViewById(R.id.activity_loading_state_desc);
        setLoadingState(0, "没有消息");
    }

    @Override
    public void onInitData() {
        adapter = new MessageAdapter(R.layout.message_item, messageList);
        adapter.setOnItemChildClickListener(this);
        mRecyclerView.setAdapter(adapter);
        adapter.setEmptyView(emptyView);
    }

    /**
     * Every stored message goes through dispatchResults (newest first) to MessageListLoadCallback,
     * again after each change.
     */
    public final void loadMessages() {
        Realm realm = repository.realm;
        // checkIfValid throws if the realm is closed or used off its thread, so a released
        // repository fails here and not inside the query.
        realm.checkIfValid();
        // findAllAsync returns at once and fills in later on this thread's looper. The results are
        // stored on the repository so they are not dropped while the listener is attached.
        repository.messageResults = new RealmQuery<>(realm, MessageBean.class).findAllAsync();
        // The listener runs once the first load completes and after later commits, and builds a
        // fresh MessageListLoadCallback each time.
        repository.messageResults.addChangeListener(results -> repository.dispatchResults(new MessageListLoadCallback(this), results));
    }

    public void onClick(View v) {
        if (v.getId() == R.id.activity_message_read) {
            // Captured before the async transaction, so the background lambda walks the list as it
            // was at the click, even if setMessageList replaces it meanwhile.
            List<MessageBean> messages = messageList;
            repository.primarySubscription = repository.realm.executeTransactionAsync(realm -> {
                for (MessageBean message : messages) {
                    // Every mark goes by sid inside one transaction, so all of them commit
                    // together or none do.
                    MessageRepository.markMessageRead(message.getSid(), realm);
                }
            });
            // The count and the button colour change at once, before the transaction commits. The
            // refreshed list arrives later through the change listener.
            unreadCount = 0;
            mCheckRead.setTextColor(Color.WHITE);
        } else {
            // Any other view routed here, in practice the back button, closes the screen.
            finish();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position comes from the adapter and is used as an index into messageList, so both must
        // hold the same list.
        final MessageBean message = messageList.get(position);
        repository.secondarySubscription = repository.realm.executeTransactionAsync(realm -> MessageRepository.markMessageRead(message.getSid(), realm));
        Intent intent = new Intent(this, DetailActivity.class);
        // The message reaches DetailActivity as fastjson text under "data", not as a Realm object.
        intent.putExtra("data", JSON.toJSONString(message));
        startActivity(intent);
    }

    public static List<MessageBean> setMessageList(MessageActivity activity, List<MessageBean> messages) {
        activity.messageList = messages;
        return messages;
    }

    public static List<MessageBean> getMessageList(MessageActivity activity) {
        return activity.messageList;
    }

    public static MessageAdapter getAdapter(MessageActivity activity) {
        return activity.adapter;
    }

    public static int getAndIncrementUnreadCount(MessageActivity activity) {
        // This is a post-increment: a count of 2 returns 2 and leaves 3.
        return activity.unreadCount++;
    }

    public static int getUnreadCount(MessageActivity activity) {
        return activity.unreadCount;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // repository is still null if the activity is destroyed before initScreenSize has run.
        if (repository != null) {
            repository.release();
        }
    }
}
