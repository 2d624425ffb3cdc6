// Stand-in for io.realm.RealmAsyncTask (Realm Java), written from this project's callers.
package io.realm;

public interface RealmAsyncTask {
    void cancel();
}
