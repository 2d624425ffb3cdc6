/*
 * Object schema for one table; it resolves field names to column descriptors against the table
 * itself, without going through stored column indices.
 */
package app.message.db;

import io.realm.BaseRealm;
import io.realm.RealmFieldType;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;
import io.realm.SchemaConnector;
import io.realm.internal.Table;

import io.realm.internal.ColumnInfo;
import io.realm.internal.fields.FieldDescriptor;

/**
 * Object schema of one table. The second constructor builds its column info from the table itself.
 */
public class ImmutableRealmObjectSchema extends RealmObjectSchema {
    public ImmutableRealmObjectSchema(BaseRealm realm, RealmSchema schema, Table table, ColumnInfo columnInfo) {
        super(realm, schema, table, columnInfo);
    }

    public ImmutableRealmObjectSchema(BaseRealm realm, RealmSchema schema, Table table) {
        super(realm, schema, table, new RealmObjectSchema.DynamicColumnIndices(table));
    }

    /**
     * Each call builds a fresh descriptor from this object's table and a SchemaConnector over its
     * schema; fieldTypes limits which column types the named field may have.
     */
    @Override
    public FieldDescriptor getColumnIndices(String name, RealmFieldType... fieldTypes) {
        return FieldDescriptor.createStandardFieldDescriptor(new SchemaConnector(schema), table, name, fieldTypes);
    }
}
