// Stand-in for io.realm.internal.async.RealmAsyncTaskImpl (Realm Java), written from this project's callers:
// cancelling drops the transaction's pending success/error callback.
package io.realm.internal.async;

import io.realm.RealmAsyncTask;

public class RealmAsyncTaskImpl implements RealmAsyncTask {
    public volatile boolean cancelled;

    @Override
    public void cancel() {
        cancelled = true;
    }
}
