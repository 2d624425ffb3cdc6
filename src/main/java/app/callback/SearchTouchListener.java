/*
 * Delegates touch events on a search screen view to SearchActivity.onTouched and returns its
 * result.
 */
package app.callback;

import android.view.MotionEvent;
import android.view.View;

import com.daltaza.unk.main.activity.SearchActivity;
import com.daltaza.unk.main.activity.SearchActivity_ViewBinding;

public class SearchTouchListener implements View.OnTouchListener {
    public final SearchActivity activity;

    public SearchTouchListener(SearchActivity_ViewBinding binding, SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Returning true consumes the touch, so the view's own touch handling does not run;
        // returning false lets it continue.
        return activity.onTouched(view, event);
    }
}
