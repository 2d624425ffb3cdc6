/*
 * Adapts a Realm transaction success callback so that a null delegate is allowed; onSuccess is
 * forwarded only when a delegate was given.
 */
package app.data.repo;

import io.realm.Realm;

public final class CallbackWrapper implements Realm.Transaction.OnSuccess{
    private final Realm.Transaction.OnSuccess delegate;
    public CallbackWrapper(Realm.Transaction.OnSuccess delegate){
        this.delegate = delegate;
    }

    @Override
    public final void onSuccess() {
        if(delegate != null){
            delegate.onSuccess();
        }
    }
}
