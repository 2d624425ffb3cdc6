/*
 * Hides the web page's progress bar once its countdown completes and ignores each tick;
 * H5WebViewClient starts it after a page finishes.
 */
package app.callback;

import android.view.View;

import app.util.CountdownCallback;

public class H5ProgressCallback extends CountdownCallback {
    public final H5WebViewClient host;

    public H5ProgressCallback(H5WebViewClient host) {
        this.host = host;
    }

    @Override
    public void onNext(Long value) {

    }

    @Override
    public void onComplete() {
        host.activity.mProgressBar.setVisibility(View.GONE);
    }
}
