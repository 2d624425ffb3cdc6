/*
 * Handles a new-function dialog on the home screen. Showing, confirming and closing each report a
 * new-function event with a code and a message. Confirming also opens H5PageActivity through
 * AppUtils.openGuide and logs entry 4.
 */
package app.callback;

import com.daltaza.unk.main.activity.H5PageActivity;
import com.daltaza.unk.main.activity.HomeActivity;

import app.image.ImageLoader;
import app.util.AppUtils;
import app.ui.pager.dialog.ActionListener;

public class NewFunctionListener implements ActionListener {
    public final HomeActivity activity;

    public NewFunctionListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        AppUtils.openGuide(activity.getApplicationContext(), H5PageActivity.class);
        ImageLoader.logEntry(activity.getApplicationContext(), 4);
        // Each code is sent with its own message: 1 with show, 2 with click and 3 with close.
        ImageLoader.reportNewFunctionEvent(2, "new function click for first enter.");
    }

    @Override
    public void onShown() {
        ImageLoader.reportNewFunctionEvent(1, "new function show for first enter.");
    }

    @Override
    public void onClose() {
        ImageLoader.reportNewFunctionEvent(3, "new function close for first enter.");
    }
}
