package app.data.repo;

import app.message.db.L;

/**
 * Forwards success to a QueryCallback; a null callback is ignored.
 */
public final class SuccessCallbackHolder implements L.a_2.b_2 {
    private final QueryCallback callback;
    public SuccessCallbackHolder(QueryCallback callback){
        this.callback = callback;
    }
    @Override
    public final void onSuccess() {
        if(callback != null){
            callback.onSuccess();
        }
    }
}
