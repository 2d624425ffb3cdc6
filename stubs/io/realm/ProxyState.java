// Stand-in for io.realm.ProxyState (Realm Java), written from this project's callers: the state of a
// generated proxy (app.message.db), which the in-memory stand-in never creates.
package io.realm;

import io.realm.internal.Row;

import java.util.List;

public final class ProxyState<E extends RealmModel> {
    public final E model;
    public BaseRealm realm;
    public Row row;
    public boolean underConstruction = true;
    public boolean acceptDefaultValue;
    public List<String> excludeFields;

    public ProxyState(E model) {
        this.model = model;
    }

    public void setConstructionFinished() {
        underConstruction = false;
        excludeFields = null;
    }

    public void checkValidObject(RealmModel value) {
        throw new UnsupportedOperationException("no native Realm in the stand-in");
    }
}
