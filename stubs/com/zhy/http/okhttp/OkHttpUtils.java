// Stand-in for com.zhy.http.okhttp.OkHttpUtils (okhttputils), written from this project's callers.
package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.callback.Callback;
import com.zhy.http.okhttp.request.RequestCall;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Runs requests on OkHttp's threads and delivers results on the main looper.
 *
 * Setting: the system property {@code shop.backend} (e.g. http://127.0.0.1:8080). When it is set,
 * requests to any host ending in "shop.example" go to that base instead (scheme, host and port
 * replaced; path and query kept). Without it, URLs stay as written.
 */
public class OkHttpUtils {
    public static final String BACKEND_PROPERTY = "shop.backend";

    private static volatile OkHttpUtils instance;

    private OkHttpClient client;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public OkHttpUtils(OkHttpClient client) {
        this.client = client != null ? client : new OkHttpClient();
        this.client = this.client.newBuilder().addInterceptor(chain -> {
            Request request = chain.request();
            HttpUrl target = rewrite(request.url());
            return chain.proceed(target == request.url() ? request : request.newBuilder().url(target).build());
        }).build();
    }

    public static OkHttpUtils initClient(OkHttpClient client) {
        // Replaces any instance already built, unlike okhttputils, which keeps the first instance.
        synchronized (OkHttpUtils.class) {
            instance = new OkHttpUtils(client);
        }
        return instance;
    }

    public static OkHttpUtils getInstance() {
        if (instance == null) {
            synchronized (OkHttpUtils.class) {
                if (instance == null) instance = new OkHttpUtils(null);
            }
        }
        return instance;
    }

    public OkHttpClient getOkHttpClient() {
        return client;
    }

    /** The URL after the shop.backend setting is applied. */
    public static HttpUrl rewrite(HttpUrl url) {
        String base = System.getProperty(BACKEND_PROPERTY);
        if (base == null || base.isEmpty() || !url.host().endsWith("shop.example")) return url;
        HttpUrl b = HttpUrl.get(base);
        return url.newBuilder().scheme(b.scheme()).host(b.host()).port(b.port()).build();
    }

    public void execute(RequestCall requestCall, Callback callback) {
        requestCall.buildCall().enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendFail(call, e, callback);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (call.isCanceled()) {
                        sendFail(call, new IOException("Canceled!"), callback);
                        return;
                    }
                    // Callbacks here always get id 0, whereas okhttputils passes the id set on the
                    // request.
                    if (!callback.validateReponse(response, 0)) {
                        sendFail(call, new IOException("request failed , reponse's code is : " + response.code()), callback);
                        return;
                    }
                    Object o = callback.parseNetworkResponse(response, 0);
                    handler.post(() -> callback.onResponse(o, 0));
                } catch (Exception e) {
                    sendFail(call, e, callback);
                } finally {
                    if (response.body() != null) response.body().close();
                }
            }
        });
    }

    private void sendFail(Call call, Exception e, Callback callback) {
        handler.post(() -> callback.onError(call, e, 0));
    }
}
