/*
 * Forwards a Realm transaction success to the QueryCallback's onSuccess and does nothing when no
 * callback was given.
 */
package app.data.repo;

import io.realm.Realm;

public final class SuccessCallbackHolder implements Realm.Transaction.OnSuccess {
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
