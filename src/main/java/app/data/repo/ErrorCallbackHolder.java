package app.data.repo;

import app.message.db.L;

/**
 * Maps any error to onFailure; the Throwable itself is dropped.
 */
public final class ErrorCallbackHolder implements L.a_2.a_3 {
    private final QueryCallback callback;
    public ErrorCallbackHolder(QueryCallback callback){
        this.callback = callback;
    }

    @Override
    public final void onError(Throwable error) {
        if(callback != null){
            callback.onFailure();
        }
    }
}
