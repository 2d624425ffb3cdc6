package app.message.db;

import io.realm.BaseRealm;
import io.realm.RealmSchema;
import io.realm.internal.ColumnIndices;

/**
 * Schema context bound to one realm. It adds nothing to RealmSchema.
 */
public class ImmutableRealmSchema extends RealmSchema {
    public ImmutableRealmSchema(BaseRealm realm, ColumnIndices columnIndices) {
        // Both arguments go straight to RealmSchema, and neither is checked here.
        super(realm, columnIndices);
    }
}
