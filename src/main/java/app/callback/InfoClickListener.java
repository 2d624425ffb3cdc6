package app.callback;

import android.view.View;

import c.a.b_2;

import com.daltaza.unk.main.activity.InfoActivity;
import com.daltaza.unk.main.activity.InfoActivity_ViewBinding;

/**
 * Forwards bound view clicks to the info activity's click handler; the binding is not kept.
 */
public class InfoClickListener extends b_2 {
    public final InfoActivity activity;

    public InfoClickListener(InfoActivity_ViewBinding binding, InfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        activity.onClick(view);
    }
}
