// Stand-in for io.realm.internal.ColumnIndices (Realm Java), written from this project's callers: compile-only, used by the
// generated proxies and Realm fragments in app.message.db, which the in-memory stand-in never runs.
package io.realm.internal;

import io.realm.RealmModel;

public abstract class ColumnIndices {
    public abstract ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz);
}
