/*
 * Forwards debounced clicks on the message screen's read-all control to MessageActivity.onClick.
 */
package app.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.daltaza.unk.main.activity.MessageActivity;
import com.daltaza.unk.main.activity.MessageActivity_ViewBinding;

public class MessageReadAllClickListener extends DebouncingOnClickListener {
    public final MessageActivity activity;

    public MessageReadAllClickListener(MessageActivity_ViewBinding binding, MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The back listener calls this same onClick with its own view.
        activity.onClick(view);
    }
}
