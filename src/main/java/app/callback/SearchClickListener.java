/*
 * Handles the buttons of the vague search dialog for one typed keyword. Confirm closes the dialog
 * and opens SearchActivity with the keyword. Cancel and close only record a dialog event and a
 * search event, each button with its own pair of codes.
 */
package app.callback;

import app.dialog.view.SearchVagueDialog;
import app.image.ImageLoader;

import android.content.Intent;

import com.daltaza.unk.main.activity.BaseActivity;
import com.daltaza.unk.main.activity.SearchActivity;

import app.ui.pager.dialog.ActionListener;

/**
 * 搜索点击回调
 */
public class SearchClickListener implements ActionListener {
    public final BaseActivity activity;
    public final String keyword;
    public final SearchVagueDialog dialog;

    public SearchClickListener(BaseActivity activity, String keyword, SearchVagueDialog dialog) {
        this.activity = activity;
        this.keyword = keyword;
        this.dialog = dialog;
    }

    @Override
    public void onConfirm() {
        dialog.dismiss();
        ImageLoader.recordDialogEvent(activity.getApplicationContext(), 3);
        ImageLoader.reportSearchEvent(3, keyword);
        Intent intent = new Intent();
        // The intent is built against the application context, but it is started from the
        // activity, so the new screen opens in the activity's task.
        intent.setClass(activity.getApplicationContext(), SearchActivity.class);
        intent.putExtra("keyword", keyword);
        activity.startActivity(intent);
    }

    @Override
    public void onCancel() {
        ImageLoader.recordDialogEvent(activity.getApplicationContext(), 1);
        ImageLoader.reportSearchEvent(2, keyword);
    }

    @Override
    public void onClose() {
        ImageLoader.recordDialogEvent(activity.getApplicationContext(), 5);
        ImageLoader.reportSearchEvent(4, keyword);
    }
}
