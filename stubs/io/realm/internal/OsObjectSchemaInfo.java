// Stand-in for io.realm.internal.OsObjectSchemaInfo (Realm Java), written from this project's callers: compile-only, used by the
// generated proxies and Realm fragments in app.message.db, which the in-memory stand-in never runs.
package io.realm.internal;

import io.realm.RealmFieldType;

public class OsObjectSchemaInfo {
    public OsObjectSchemaInfo(long nativePtr) {
    }

    /**
     * With no native library loaded, each native method here throws UnsatisfiedLinkError when
     * called.
     */
    public static native long nativeCreateRealmObjectSchema(String className);

    public static native void nativeAddProperties(long nativePtr, long[] persistedProperties, long[] computedProperties);

    public native long getNativePtr();

    public native long getMaxColumnIndex();

    public static final class Builder {
        public Builder(String className, int persistedPropertyCapacity, int computedPropertyCapacity) {
        }

        public native Builder addPersistedProperty(String name, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed, boolean isRequired);

        public native Builder addPersistedValueListProperty(String name, RealmFieldType type, boolean isRequired);

        public native Builder addPersistedLinkProperty(String name, RealmFieldType type, String linkedClassName);

        public native OsObjectSchemaInfo build();
    }
}
