// Stand-in for io.realm.internal.OsResults (Realm Java), written from this project's callers: compile-only, used by the
// generated proxies and Realm fragments in app.message.db, which the in-memory stand-in never runs.
package io.realm.internal;

import io.realm.internal.core.QueryDescriptor;

public abstract class OsResults {
    public abstract long size();

    public abstract Table getTable();

    public abstract UncheckedRow getUncheckedRow(int index);

    public abstract OsResults sort(QueryDescriptor queryDescriptor);

    public abstract static class Iterator<T> implements java.util.Iterator<T> {
        public Iterator(OsResults osResults) {
        }

        /**
         * Iteration throws here, unlike Realm, which walks the native rows.
         */
        @Override
        public boolean hasNext() {
            throw new UnsupportedOperationException("no native Realm in the stand-in");
        }

        @Override
        public T next() {
            throw new UnsupportedOperationException("no native Realm in the stand-in");
        }

        public abstract T convertRowToObject(UncheckedRow row);
    }

    public abstract static class ListIterator<T> extends Iterator<T> implements java.util.ListIterator<T> {
        public ListIterator(OsResults osResults, int start) {
            super(osResults);
        }

        @Override
        public boolean hasPrevious() {
            throw new UnsupportedOperationException("no native Realm in the stand-in");
        }

        @Override
        public T previous() {
            throw new UnsupportedOperationException("no native Realm in the stand-in");
        }

        @Override
        public int nextIndex() {
            throw new UnsupportedOperationException("no native Realm in the stand-in");
        }

        @Override
        public int previousIndex() {
            throw new UnsupportedOperationException("no native Realm in the stand-in");
        }

        @Override
        public void set(T object) {
            throw new UnsupportedOperationException("no native Realm in the stand-in");
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException("no native Realm in the stand-in");
        }

        @Override
        public void add(T object) {
            throw new UnsupportedOperationException("no native Realm in the stand-in");
        }
    }
}
