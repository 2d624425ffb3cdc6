// Stand-in for com.zhy.http.okhttp.callback.Callback (okhttputils), written from this project's callers.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * A request's result hooks. parseNetworkResponse runs on the OkHttp thread; onResponse and
 * onError run on the main looper.
 */
public abstract class Callback<T> {

    public boolean validateReponse(Response response, int id) {
        return response.isSuccessful();
    }

    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);
}
