// Stand-in for io.realm.internal.objectstore.OsObjectBuilder (Realm Java), written from this project's callers: compile-only, used by the
// generated proxies and Realm fragments in app.message.db, which the in-memory stand-in never runs.
package io.realm.internal.objectstore;

import io.realm.ImportFlag;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.Set;

public class OsObjectBuilder {
    public long builderPtr;

    public OsObjectBuilder(Table table, long maxColumnIndex, Set<ImportFlag> flags) {
        throw new UnsupportedOperationException("no native Realm in the stand-in");
    }

    public static native void nativeAddNull(long builderPtr, long columnIndex);

    public native void addString(long columnIndex, String value);

    public native void addInteger(long columnIndex, Integer value);

    public native void addFloat(long columnIndex, Float value);

    public native void addObject(long columnIndex, RealmModel value);

    public native <T extends RealmModel> void addObjectList(long columnIndex, RealmList<T> list);

    public native void addStringList(long columnIndex, RealmList<String> list);

    public native UncheckedRow createNewObject();

    public native void updateExistingObject();
}
