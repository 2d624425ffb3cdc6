package app.message.db;

import io.realm.RealmFieldType;
import io.realm.internal.Table;

import app.message.db.internal.ColumnInfo;
import app.message.db.internal.fields.ColumnBuilder;

/**
 * Table wrapper for HistoryBean. The second constructor builds its column info from the table
 * itself.
 */
public class HistoryBeanTable extends RealmTable {
    public HistoryBeanTable(BaseRealm realm, RealmSchemaContext schemaContext, Table table, ColumnInfo columnInfo) {
        super(realm, schemaContext, table, columnInfo);
    }

    public HistoryBeanTable(BaseRealm realm, RealmSchemaContext schemaContext, Table table) {
        super(realm, schemaContext, table, new RealmTable.TableColumnInfo(table));
    }

    /**
     * Columns are built on this table with the shared schema context.
     */
    @Override
    public ColumnBuilder addColumn(String name, RealmFieldType... fieldTypes) {
        return ColumnBuilder.build(new ColumnDescriptor(table), context, name, fieldTypes);
    }
}
