/*
 * Turns a Realm transaction error into a QueryCallback onFailure call; the Throwable is not passed
 * on, and a null callback is ignored.
 */
package app.data.repo;

import io.realm.Realm;

public final class ErrorCallbackHolder implements Realm.Transaction.OnError {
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
