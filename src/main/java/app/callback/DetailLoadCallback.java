/*
 * Ignores each countdown tick. When the countdown completes it dismisses the detail screen's
 * dialog and calls jumpToTaobao with argument 0.
 */
package app.callback;

import com.daltaza.unk.main.activity.DetailActivity;

import app.util.CountdownCallback;

public class DetailLoadCallback extends CountdownCallback {
    public final DetailActivity activity;

    public DetailLoadCallback(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Long value) {

    }

    @Override
    public void onComplete() {
        DetailActivity.dismissDialog(activity);
        DetailActivity.jumpToTaobao(activity, 0);
    }
}
