// Stand-in for io.realm.RealmSchema (Realm Java), written from this project's callers: compile-only, used by the
// generated proxies and Realm fragments in app.message.db, which the in-memory stand-in never runs.
package io.realm;

import io.realm.internal.ColumnIndices;
import io.realm.internal.Table;

public class RealmSchema {
    public ColumnIndices columnIndices;

    public RealmSchema(BaseRealm realm, ColumnIndices columnIndices) {
        this.columnIndices = columnIndices;
    }

    public Table getTable(Class<? extends RealmModel> clazz) {
        throw new UnsupportedOperationException("no native Realm in the stand-in");
    }

    public void checkColumnInfo() {
        throw new UnsupportedOperationException("no native Realm in the stand-in");
    }
}
