package app.callback;

import android.view.View;

import c.a.b_2;

import com.daltaza.unk.main.activity.LocalHtmlActivity;
import com.daltaza.unk.main.activity.LocalHtmlActivity_ViewBinding;

/**
 * Forwards bound view clicks to the local HTML activity's click handler; the binding is not kept.
 */
public class LocalHtmlClickListener extends b_2 {
    public final LocalHtmlActivity activity;

    public LocalHtmlClickListener(LocalHtmlActivity_ViewBinding binding, LocalHtmlActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        activity.onClick(view);
    }
}
