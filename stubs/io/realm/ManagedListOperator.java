// Stand-in for io.realm.ManagedListOperator (Realm Java), written from this project's callers: compile-only, used by the
// generated proxies and Realm fragments in app.message.db, which the in-memory stand-in never runs.
package io.realm;

import io.realm.internal.OsList;

public abstract class ManagedListOperator<T> {
    public final BaseRealm realm;
    public final OsList osList;
    public final Class<T> clazz;

    public ManagedListOperator(BaseRealm realm, OsList osList, Class<T> clazz) {
        this.realm = realm;
        this.osList = osList;
        this.clazz = clazz;
    }

    public abstract T get(int index);

    public abstract void set(int index, Object value);

    public abstract void add(Object value);

    public abstract void insert(int index, Object value);

    public abstract void checkValidValue(Object value);
}
