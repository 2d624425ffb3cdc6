package app.callback;

import android.view.View;

import c.a.b_2;

import com.daltaza.unk.main.activity.SearchActivity;
import com.daltaza.unk.main.activity.SearchActivity_ViewBinding;

/**
 * Forwards bound button clicks to the search activity's click handler; the binding is not kept.
 */
public class SearchButtonClickListener extends b_2 {
    public final SearchActivity activity;

    public SearchButtonClickListener(SearchActivity_ViewBinding binding, SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        activity.onClicked(view);
    }
}
