// Stand-in for io.realm.RealmResults (Realm Java), written from this project's callers: a live view
// of a query, run again whenever the in-memory store has been written since it was last read.
package io.realm;

import io.realm.internal.OsResults;

import java.util.ArrayList;
import java.util.List;

public class RealmResults<E> extends OrderedRealmCollectionImpl<E> {
    final Realm realm;
    final RealmQuery<E> query;
    final List<RealmChangeListener<RealmResults<E>>> listeners = new ArrayList<>();
    List<E> rows;
    long version = -1;

    RealmResults(Realm realm, RealmQuery<E> query) {
        this.realm = realm;
        this.query = query;
    }

    // Results over native rows exist only in app.message.db.RealmResultList, which nothing runs.
    public RealmResults(BaseRealm realm, OsResults osResults, Class<E> clazz) {
        throw new UnsupportedOperationException("no native Realm in the stand-in");
    }

    public RealmResults(BaseRealm realm, OsResults osResults, String className) {
        throw new UnsupportedOperationException("no native Realm in the stand-in");
    }

    public boolean load() {
        return true;
    }

    List<E> rows() {
        synchronized (Realm.class) {
            if (version != Realm.version) {
                rows = query.run();
                version = Realm.version;
            }
            return rows;
        }
    }

    @Override
    public E get(int location) {
        realm.checkIfValid();
        return rows().get(location);
    }

    @Override
    public int size() {
        return rows().size();
    }

    public RealmQuery<E> where() {
        realm.checkIfValid();
        return query.copy();
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return where().sort(new String[]{fieldName}, new Sort[]{sortOrder}).findAll();
    }

    /**
     * Listeners can be added from any thread and are always called on the main looper, unlike
     * Realm, which calls them on the adding thread and throws IllegalStateException on a thread
     * without a Looper.
     */
    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        synchronized (Realm.class) {
            listeners.add(listener);
            Realm.observed.add(this);
        }
    }

    public void removeAllChangeListeners() {
        synchronized (Realm.class) {
            listeners.clear();
            Realm.observed.remove(this);
        }
    }

    void notifyListeners() {
        if (realm.isClosed()) {
            return;
        }
        for (RealmChangeListener<RealmResults<E>> listener : new ArrayList<>(listeners)) {
            listener.onChange(this);
        }
    }
}
