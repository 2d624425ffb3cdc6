// Stand-in for io.realm.RealmChangeListener (Realm Java), written from this project's callers.
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
