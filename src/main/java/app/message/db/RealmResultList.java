/*
 * Presents a Realm OsResults as a read-only java.util List whose elements are built row by row
 * through realm.get, using elementClass and dynamicClassName. The get method, both iterator
 * classes and contains all use that same conversion, so they yield the same objects for a row. The
 * size and contains methods report nothing until isLoaded() is true. sortedQuery leaves this
 * list's results field as it is and returns a separate, loaded RealmResults sorted on one field.
 * Every add, remove, set, retain and clear method throws UnsupportedOperationException.
 */
package app.message.db;

import io.realm.BaseRealm;
import io.realm.OrderedRealmCollection;
import io.realm.RealmResults;
import io.realm.SchemaConnector;
import io.realm.Sort;
import io.realm.internal.InvalidRow;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.OsResults;
import io.realm.internal.UncheckedRow;
import io.realm.internal.core.QueryDescriptor;

import java.util.AbstractList;
import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;

/**
 * Read-only ordered view over an OsResults. Elements are built per row by realm.get, and
 * every mutator throws.
 */
public abstract class RealmResultList<E> extends AbstractList<E> implements OrderedRealmCollection<E> {

    /**
     * Walks the shared results from the first row, converting each row exactly as get(int) does.
     */
    private class ResultsIterator extends OsResults.Iterator<E> {
        public ResultsIterator() {
            super(results);
        }

        @Override
        public E convertRowToObject(UncheckedRow row) {
            return realm.get(elementClass, dynamicClassName, row);
        }
    }

    /**
     * List iterator over the same results that begins at the given index and uses the same row
     * conversion.
     */
    private class ResultsListIterator extends OsResults.ListIterator<E> {
        public ResultsListIterator(int start) {
            super(results, start);
        }

        @Override
        public E convertRowToObject(UncheckedRow row) {
            return realm.get(elementClass, dynamicClassName, row);
        }
    }

    /**
     * Used to check validity in get, to read the schema in sortedQuery and to turn rows into
     * elements.
     */
    public final BaseRealm realm;
    public final OsResults results;
    public final Class<E> elementClass;
    /**
     * When this is non-null, sortedQuery builds its RealmResults from this name instead of
     * elementClass.
     */
    public final String dynamicClassName;

    public RealmResultList(BaseRealm realm, OsResults osResults, Class<E> elementClass, String dynamicClassName) {
        this.realm = realm;
        this.results = osResults;
        this.elementClass = elementClass;
        this.dynamicClassName = dynamicClassName;
    }

    /**
     * Builds a sort descriptor for fieldName from the realm schema and the results table. It then
     * sorts into a new OsResults and leaves this list's results field unchanged.
     */
    public RealmResults<E> sortedQuery(String fieldName, Sort sortOrder) {
        QueryDescriptor queryDescriptor = QueryDescriptor.getInstanceForSort(new SchemaConnector(realm.getSchema()), results.getTable(), fieldName, sortOrder);
        RealmResults<E> realmResults;
        OsResults osResults = results.sort(queryDescriptor);
        // A set dynamicClassName takes priority over elementClass, matching the order of arguments
        // that realm.get receives.
        if (null != this.dynamicClassName)
            realmResults = new RealmResults<>(this.realm, osResults, this.dynamicClassName);
        else realmResults = new RealmResults<>(this.realm, osResults, this.elementClass);

        // Loads the results before returning them, so the caller gets a loaded collection.
        realmResults.load();
        return realmResults;
    }

    @Override
    public boolean contains(Object o) {
        // Results that are not loaded are treated as empty, so contains returns false without
        // scanning.
        if (isLoaded()) {
            // A deleted object is never part of the results.
            if (o instanceof RealmObjectProxy) {
                RealmObjectProxy proxyObject = (RealmObjectProxy) o;
                if (proxyObject.realmGet$proxyState().row == InvalidRow.INSTANCE)
                    return false;
            }

            // Linear scan that converts each row and compares it with equals, stopping at the
            // first match. With three rows and a match on the second, only two rows are converted.
            Iterator iterator = new ResultsIterator();
            while (iterator.hasNext()) {
                if (iterator.next().equals(o)) return true;
            }
        }
        return false;
    }

    /**
     * The add, remove, set, retain and clear methods all throw, which keeps this list read-only.
     */
    @Override
    @Deprecated
    public void add(int location, E object) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Override
    @Deprecated
    public boolean add(E object) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Override
    @Deprecated
    public boolean addAll(int location, Collection<? extends E> collection) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Override
    @Deprecated
    public boolean addAll(Collection<? extends E> collection) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Override
    @Deprecated
    public void clear() {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Override
    public E get(int location) {
        // Checks the realm before any row is read, so a realm that is no longer usable fails here
        // rather than during conversion.
        this.realm.checkIfValid();
        // The index goes to getUncheckedRow unchanged, and this method does no bounds check of its
        // own.
        return this.realm.get(this.elementClass, this.dynamicClassName, this.results.getUncheckedRow(location));
    }

    @Override
    public Iterator<E> iterator() {
        return new ResultsIterator();
    }

    @Override
    public ListIterator<E> listIterator() {
        return new ResultsListIterator(0);
    }

    @Override
    public ListIterator<E> listIterator(int location) {
        // The given index is where iteration starts. For example, 2 makes the first next() return
        // the element at index 2.
        return new ResultsListIterator(location);
    }

    @Override
    @Deprecated
    public E remove(int location) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Override
    @Deprecated
    public boolean remove(Object o) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Override
    @Deprecated
    public boolean removeAll(Collection<?> collection) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Override
    @Deprecated
    public boolean retainAll(Collection<?> collection) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Override
    @Deprecated
    public E set(int location, E object) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Override
    public int size() {
        // Results that are not loaded report a size of 0, which matches contains.
        if (isLoaded()) {
            long size = this.results.size();
            // Clamps the size, a long, to the int range that List requires. A size of 3000000000
            // returns 2147483647.
            return size > Integer.MAX_VALUE ? Integer.MAX_VALUE : (int) size;
        } else return 0;
    }

}
