// Stand-in for io.realm.RealmObject (Realm Java), written from this project's callers.
package io.realm;

import io.realm.internal.RealmObjectProxy;

public abstract class RealmObject implements RealmModel {

    public static boolean isManaged(RealmModel object) {
        return object instanceof RealmObjectProxy;
    }

    /**
     * Always true; Realm gives false for deleted or closed managed objects.
     */
    public static boolean isValid(RealmModel object) {
        return true;
    }
}
