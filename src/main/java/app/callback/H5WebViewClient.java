/*
 * Web client for the in-app page screen. Links not using an http scheme go to another app through
 * a view intent rather than the WebView, and SSL errors cancel the load. Page events drive a
 * simulated progress value kept on the activity: random steps at page start and on resource loads,
 * 100 on finish, then the bar is hidden after a countdown.
 */
package app.callback;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.RequiresApi;

import com.daltaza.unk.main.activity.H5PageActivity;

import app.util.AppUtils;
import com.trello.rxlifecycle3.android.ActivityEvent;

public class H5WebViewClient extends WebViewClient {
    public final H5PageActivity activity;

    public H5WebViewClient(H5PageActivity activity) {
        this.activity = activity;
    }

    /**
     * On API 21 and above this request form is used; returning true stops the WebView from loading
     * the link itself. A null scheme throws inside the try, and that link is also consumed with
     * true.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP) @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        try {
            Uri uri = request.getUrl();
            String scheme = uri.getScheme();
            if (!scheme.contains("http")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_SINGLE_TOP|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("device", "");
                activity.startActivity(intent);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
        return super.shouldOverrideUrlLoading(view, request);
    }

    @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
        try {
            if (!url.startsWith("http")) {
                // parseUri reads intent-style URIs. Adding the browsable category and clearing the
                // component and selector leave the system to resolve the target rather than an
                // explicit class.
                Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_SINGLE_TOP|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("device", "");
                activity.startActivity(intent);
                return true;
            } else {
                // http links are loaded into the same WebView here before the default return
                // below.
                view.loadUrl(url);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        handler.cancel();
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        int progress = H5PageActivity.getProgress(activity);
        // Page start adds a random step from randomInRange(1, 5) to the stored value before the
        // bar is set from it.
        H5PageActivity.setProgress(activity, progress + AppUtils.randomInRange(1, 5));
        activity.mProgressBar.setProgress(H5PageActivity.getProgress(activity));
    }
    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        H5PageActivity.setProgress(activity, 100);
        H5PageActivity.syncProgress(activity);
        // The countdown is bound to the activity's DESTROY event, so its callback is dropped once
        // the screen is destroyed.
        AppUtils.countdown(2, new H5ProgressCallback(this))
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe();
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);
        // The cap is checked before adding, so the value can pass 90 by one step (90 plus 4 gives
        // 94) but does not grow once it is above 90.
        if (H5PageActivity.getProgress(activity) <= 90) {
            H5PageActivity.setProgress(activity, H5PageActivity.getProgress(activity) + AppUtils.randomInRange(1, 5));
            H5PageActivity.syncProgress(activity);
        }
    }
}
