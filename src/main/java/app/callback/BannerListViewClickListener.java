package app.callback;

import android.view.View;

import c.a.b_2;

import com.daltaza.unk.main.activity.BannerListActivity;
import com.daltaza.unk.main.activity.BannerListActivity_ViewBinding;

/**
 * Forwards bound view clicks to the banner list activity's click handler; the binding is not kept.
 */
public class BannerListViewClickListener extends b_2 {
    public final BannerListActivity activity;

    public BannerListViewClickListener(BannerListActivity_ViewBinding binding, BannerListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        activity.onClick(view);
    }
}
