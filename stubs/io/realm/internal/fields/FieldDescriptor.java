// Stand-in for io.realm.internal.fields.FieldDescriptor (Realm Java), written from this project's callers: compile-only, used by the
// generated proxies and Realm fragments in app.message.db, which the in-memory stand-in never runs.
package io.realm.internal.fields;

import io.realm.RealmFieldType;
import io.realm.SchemaConnector;
import io.realm.internal.Table;

public abstract class FieldDescriptor {
    public static FieldDescriptor createStandardFieldDescriptor(SchemaConnector schema, Table table, String fieldDescription, RealmFieldType... validInternalColumnTypes) {
        throw new UnsupportedOperationException("no native Realm in the stand-in");
    }
}
