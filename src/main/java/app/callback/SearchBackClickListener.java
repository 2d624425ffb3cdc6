/*
 * Routes debounced clicks on the search screen's back control to SearchActivity.onClicked.
 */
package app.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.daltaza.unk.main.activity.SearchActivity;
import com.daltaza.unk.main.activity.SearchActivity_ViewBinding;

public class SearchBackClickListener extends DebouncingOnClickListener {
    public final SearchActivity activity;

    public SearchBackClickListener(SearchActivity_ViewBinding binding, SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // SearchActivity.onClicked is shared by the back, edit text, history clear and move-to-top
        // listeners.
        activity.onClicked(view);
    }
}
