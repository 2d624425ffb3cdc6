/*
 * Passes debounced clicks on the search history clear control to SearchActivity.onClicked.
 */
package app.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.daltaza.unk.main.activity.SearchActivity;
import com.daltaza.unk.main.activity.SearchActivity_ViewBinding;

public class SearchHistoryClearClickListener extends DebouncingOnClickListener {
    public final SearchActivity activity;

    public SearchHistoryClearClickListener(SearchActivity_ViewBinding binding, SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Only clicks that get through the debounce in DebouncingOnClickListener reach the
        // handler.
        activity.onClicked(view);
    }
}
