// Stand-in for io.realm.RealmList (Realm Java), written from this project's callers: a plain list,
// copied element by element when its owner is stored or copied out.
package io.realm;

import io.realm.internal.OsList;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {

    public RealmList() {
    }

    // Managed lists exist only in the generated proxies, which the stand-in never runs.
    public RealmList(Class<E> clazz, OsList osList, BaseRealm realm) {
        throw new UnsupportedOperationException("no native Realm in the stand-in");
    }

    public boolean isManaged() {
        return false;
    }
}
