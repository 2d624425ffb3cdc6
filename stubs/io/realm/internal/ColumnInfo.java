// Stand-in for io.realm.internal.ColumnInfo (Realm Java), written from this project's callers: compile-only, used by the
// generated proxies and Realm fragments in app.message.db, which the in-memory stand-in never runs.
package io.realm.internal;

public abstract class ColumnInfo {
    public ColumnInfo(int mapSize, boolean mutable) {
    }

    public final long addColumnDetails(String javaName, String internalName, OsObjectSchemaInfo objectSchemaInfo) {
        throw new UnsupportedOperationException("no native Realm in the stand-in");
    }

    public abstract void copy(ColumnInfo src, ColumnInfo dst);
}
