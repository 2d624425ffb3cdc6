/*
 * Wires each entry of the centre tab to start one activity, and keeps a badge showing the number
 * of unread messages. The count lives in a field of the fragment, apart from the badge view. A
 * value can therefore be given at any time, and onViewCreated applies the stored value once it has
 * found the badge.
 */
package com.daltaza.unk.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltaza.unk.R;
import com.daltaza.unk.main.activity.CollectActivity;
import com.daltaza.unk.main.activity.HistoryActivity;
import com.daltaza.unk.main.activity.InfoActivity;
import com.daltaza.unk.main.activity.LocalHtmlActivity;
import com.daltaza.unk.main.activity.LoginActivity;
import com.daltaza.unk.main.activity.MessageActivity;
import com.daltaza.unk.main.activity.ShareActivity;

/**
 * The centre ("mine") tab of the home screen: the entries to the screens nothing else opens, and
 * the unread message count.
 */
public class CenterFragment extends BaseFragment {
    /**
     * The last count given to updateUnreadCount. It stays with the fragment object when its view
     * is recreated.
     */
    public int unreadCount;
    /**
     * Null until onViewCreated runs. After that it refers to the badge of the latest view.
     */
    public TextView unreadText;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_center;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unreadText = view.findViewById(R.id.center_unread);
        view.findViewById(R.id.center_message).setOnClickListener(v -> startActivity(new Intent(getContext(), MessageActivity.class)));
        view.findViewById(R.id.center_collect).setOnClickListener(v -> startActivity(new Intent(getContext(), CollectActivity.class)));
        view.findViewById(R.id.center_history).setOnClickListener(v -> startActivity(new Intent(getContext(), HistoryActivity.class)));
        view.findViewById(R.id.center_login).setOnClickListener(v -> startActivity(new Intent(getContext(), LoginActivity.class)));
        view.findViewById(R.id.center_share).setOnClickListener(v -> startActivity(new Intent(getContext(), ShareActivity.class)));
        // The help screen receives two extras: the title text from the string resource under
        // "title", and the page name under "html".
        view.findViewById(R.id.center_help).setOnClickListener(v -> startActivity(new Intent(getContext(), LocalHtmlActivity.class)
                .putExtra("title", getString(R.string.center_help)).putExtra("html", "help.html")));
        view.findViewById(R.id.center_info).setOnClickListener(v -> startActivity(new Intent(getContext(), InfoActivity.class)));
        // This runs after unreadText is found. Before that, updateUnreadCount can only store the
        // value.
        updateUnreadCount(unreadCount);
    }

    /** The count may arrive before the view exists; it is kept and shown once the view is made. */
    public void updateUnreadCount(int count) {
        unreadCount = count;
        if (unreadText != null) {
            unreadText.setText(String.valueOf(count));
            // A count of zero or below hides the badge with GONE, so it takes no space. For
            // example, 3 shows "3" and 0 hides it.
            unreadText.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        }
    }
}
