/*
 * Base class for OkHttp callbacks that receive the response body as a String in onResponse.
 * parseNetworkResponse returns the body text for status 200–299. For any other status it throws,
 * with the code and body in the message. validateReponse accepts every status, and onError
 * forwards errors to onFailure with the request id as the code.
 */
package app.net.callback;

import com.zhy.http.okhttp.callback.Callback;

import app.text.StringHelper;
import okhttp3.Call;
import okhttp3.Response;

public abstract class ResponseCallback<T> extends Callback implements TypedCallback<T> {
    @Override
    public Object parseNetworkResponse(Response response, int id) throws Exception {
        if (response.code() >= 200 && response.code() < 300) {
            // The body can be read only once, so it is read here and nowhere else.
            return response.body().string();
        } else {
            throw new Exception(StringHelper.newBuilder("code=")
                    .append(response.code())
                    .append(",response=")
                    .append(response.body().string())
                    .toString());
        }
    }

    @Override
    public boolean validateReponse(Response response, int id) {
        return true;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        onFailure(id, e);
    }

    public abstract void onFailure(int id, Exception e);
}
