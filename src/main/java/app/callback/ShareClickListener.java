package app.callback;

import android.view.View;

import c.a.b_2;

import com.daltaza.unk.main.activity.ShareActivity;
import com.daltaza.unk.main.activity.ShareActivity_ViewBinding;

/**
 * Forwards bound view clicks to the share activity's click handler; the binding is not kept.
 */
public class ShareClickListener extends b_2 {
    public final ShareActivity activity;

    public ShareClickListener(ShareActivity_ViewBinding binding, ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        activity.onClick(view);
    }
}
