// Stand-in for io.realm.internal.OsList (Realm Java), written from this project's callers: compile-only, used by the
// generated proxies and Realm fragments in app.message.db, which the in-memory stand-in never runs.
package io.realm.internal;

public abstract class OsList {
    public abstract long size();

    public abstract Object getValue(long index);

    public abstract void removeAll();

    public abstract void addNull();

    public abstract void addString(String value);

    public abstract void addRow(long targetRowIndex);

    public abstract void setRow(long pos, long targetRowIndex);

    public abstract void addLong(long value);

    public abstract void setLong(long pos, long value);

    public abstract void insertLong(long pos, long value);

    public abstract void addFloat(float value);

    public abstract void setFloat(long pos, float value);

    public abstract void insertFloat(long pos, float value);
}
