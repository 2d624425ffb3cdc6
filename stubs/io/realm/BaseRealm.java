// Stand-in for io.realm.BaseRealm (Realm Java), written from this project's callers: an instance is a
// handle on the in-memory store kept by Realm. The object context, schema, configuration and get(...)
// are here only for the generated proxies (app.message.db), which the stand-in never runs.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Row;
import io.realm.internal.UncheckedRow;

import java.util.List;

public abstract class BaseRealm implements java.io.Closeable {
    public static final ThreadLocal<RealmObjectContext> objectContext = ThreadLocal.withInitial(RealmObjectContext::new);

    public final long threadId = Thread.currentThread().getId();
    public RealmConfiguration configuration;
    boolean closed;

    /**
     * Only the closed flag is checked, and threadId is never compared, unlike Realm, which also
     * throws IllegalStateException when an instance is used from a thread other than the one that
     * opened it.
     */
    public void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        closed = true;
    }

    public abstract RealmSchema getSchema();

    public <E extends RealmModel> E get(Class<E> clazz, long rowIndex, boolean acceptDefaultValue, List<String> excludeFields) {
        throw new UnsupportedOperationException("no native Realm in the stand-in");
    }

    public <E> E get(Class<E> clazz, String dynamicClassName, UncheckedRow row) {
        throw new UnsupportedOperationException("no native Realm in the stand-in");
    }

    public static final class RealmObjectContext {
        public BaseRealm realm;
        public Row row;
        public ColumnInfo columnInfo;
        public boolean acceptDefaultValue;
        public List<String> excludeFields;

        public void set(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
            this.realm = realm;
            this.row = row;
            this.columnInfo = columnInfo;
            this.acceptDefaultValue = acceptDefaultValue;
            this.excludeFields = excludeFields;
        }

        public BaseRealm getRealm() {
            return realm;
        }

        public Row getRow() {
            return row;
        }

        public ColumnInfo getColumnInfo() {
            return columnInfo;
        }

        public boolean getAcceptDefaultValue() {
            return acceptDefaultValue;
        }

        public List<String> getExcludeFields() {
            return excludeFields;
        }

        public void clear() {
            set(null, null, null, false, null);
        }
    }
}
