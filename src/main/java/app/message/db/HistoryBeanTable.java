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
 * Table wrapper for HistoryBean. The second constructor builds its column info from the table
 * itself.
 */
public class HistoryBeanTable extends RealmObjectSchema {
    public HistoryBeanTable(BaseRealm realm, RealmSchema schemaContext, Table table, ColumnInfo columnInfo) {
        super(realm, schemaContext, table, columnInfo);
    }

    public HistoryBeanTable(BaseRealm realm, RealmSchema schemaContext, Table table) {
        super(realm, schemaContext, table, new RealmObjectSchema.DynamicColumnIndices(table));
    }

    /**
     * Columns are built on this table with the shared schema context.
     */
    @Override
    public FieldDescriptor getColumnIndices(String name, RealmFieldType... fieldTypes) {
        return FieldDescriptor.createStandardFieldDescriptor(new SchemaConnector(schema), table, name, fieldTypes);
    }
}
