package app.message.db;

import app.message.db.internal.RealmSchema;

/**
 * Schema context bound to one realm. It adds nothing to RealmSchemaContext.
 */
public class RealmContext extends RealmSchemaContext {
    public RealmContext(BaseRealm realm, RealmSchema schema) {
        super(realm, schema);
    }
}
