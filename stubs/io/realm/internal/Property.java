// Stand-in for io.realm.internal.Property (Realm Java), written from this project's callers: compile-only, used by the
// generated proxies and Realm fragments in app.message.db, which the in-memory stand-in never runs.
package io.realm.internal;

import io.realm.RealmFieldType;

public class Property {
    public static final boolean PRIMARY_KEY = true;
    public static final boolean REQUIRED = true;
    public static final boolean INDEXED = true;

    public static native long nativeCreatePersistedProperty(String name, int type, boolean isPrimary, boolean isIndexed);

    public static native int convertFromRealmFieldType(RealmFieldType fieldType, boolean isRequired);
}
