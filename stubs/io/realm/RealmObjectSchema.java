// Stand-in for io.realm.RealmObjectSchema (Realm Java), written from this project's callers: compile-only, used by the
// generated proxies and Realm fragments in app.message.db, which the in-memory stand-in never runs.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Table;
import io.realm.internal.fields.FieldDescriptor;

public abstract class RealmObjectSchema {
    public final BaseRealm realm;
    public final RealmSchema schema;
    public final Table table;
    public final ColumnInfo columnInfo;

    public RealmObjectSchema(BaseRealm realm, RealmSchema schema, Table table, ColumnInfo columnInfo) {
        this.realm = realm;
        this.schema = schema;
        this.table = table;
        this.columnInfo = columnInfo;
    }

    public abstract FieldDescriptor getColumnIndices(String fieldDescription, RealmFieldType... validColumnTypes);

    public static final class DynamicColumnIndices extends ColumnInfo {
        public DynamicColumnIndices(Table table) {
            super(0, false);
        }

        @Override
        public void copy(ColumnInfo src, ColumnInfo dst) {
            throw new UnsupportedOperationException("no native Realm in the stand-in");
        }
    }
}
