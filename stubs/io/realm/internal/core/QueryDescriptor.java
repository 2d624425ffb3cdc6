// Stand-in for io.realm.internal.core.QueryDescriptor (Realm Java), written from this project's callers: compile-only, used by the
// generated proxies and Realm fragments in app.message.db, which the in-memory stand-in never runs.
package io.realm.internal.core;

import io.realm.SchemaConnector;
import io.realm.Sort;
import io.realm.internal.Table;

public class QueryDescriptor {
    public static QueryDescriptor getInstanceForSort(SchemaConnector schemaConnector, Table table, String fieldDescription, Sort sortOrder) {
        throw new UnsupportedOperationException("no native Realm in the stand-in");
    }
}
