package app.message.db;

import io.realm.BaseRealm;
import io.realm.RealmSchema;
import io.realm.internal.ColumnIndices;

/**
 * Schema context bound to one realm. It adds nothing to RealmSchema.
 */
public class RealmContext extends RealmSchema {
    public RealmContext(BaseRealm realm, ColumnIndices schema) {
        super(realm, schema);
    }
}
