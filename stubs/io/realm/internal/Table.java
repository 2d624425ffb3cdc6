// Stand-in for io.realm.internal.Table (Realm Java), written from this project's callers: compile-only, used by the
// generated proxies and Realm fragments in app.message.db, which the in-memory stand-in never runs.
package io.realm.internal;

public abstract class Table {
    public abstract String getName();

    public abstract long findFirstNull(long columnIndex);

    public abstract long findFirstString(long columnIndex, String value);

    public abstract UncheckedRow getUncheckedRow(long rowIndex);

    public abstract void setNull(long columnIndex, long rowIndex, boolean isDefault);

    public abstract void setString(long columnIndex, long rowIndex, String value, boolean isDefault);

    public abstract void setLong(long columnIndex, long rowIndex, long value, boolean isDefault);

    public abstract void setFloat(long columnIndex, long rowIndex, float value, boolean isDefault);

    public abstract void setLink(long columnIndex, long rowIndex, long value, boolean isDefault);
}
