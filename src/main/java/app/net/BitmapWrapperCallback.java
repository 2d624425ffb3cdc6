/*
 * Relays each bitmap response and error, with its request id, to the wrapped BitmapCallback; when
 * that delegate is null, both events are dropped.
 */
package app.net;

import android.graphics.Bitmap;

import com.zhy.http.okhttp.callback.BitmapCallback;

import okhttp3.Call;

public final class BitmapWrapperCallback extends BitmapCallback {
    /**
     * May be null, so every callback checks it before forwarding.
     */
    public final BitmapCallback delegate;

    public BitmapWrapperCallback(BitmapCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onResponse(Bitmap response, int id) {
        if (delegate != null) {
            delegate.onResponse(response, id);
        }
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        if (delegate != null) {
            delegate.onError(call, e, id);
        }
    }
}
