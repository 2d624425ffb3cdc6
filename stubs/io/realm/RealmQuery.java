// Stand-in for io.realm.RealmQuery (Realm Java), written from this project's callers: equality
// conditions and a sort over the in-memory store kept by Realm.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E> {
    final Realm realm;
    final Class<E> clazz;
    final List<String> fieldNames = new ArrayList<>();
    final List<Object> values = new ArrayList<>();
    String[] sortFields = {};
    Sort[] sortOrders = {};

    public RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> sort(String[] fieldNames, Sort[] sortOrders) {
        this.sortFields = fieldNames;
        this.sortOrders = sortOrders;
        return this;
    }

    public RealmResults<E> findAll() {
        realm.checkIfValid();
        return new RealmResults<>(realm, copy());
    }

    // The first change notification comes when the query has "loaded", as with Realm.
    public RealmResults<E> findAllAsync() {
        // The query runs at once on the calling thread and the results are already loaded, unlike
        // Realm, which loads them in the background; only the first listener call waits for the
        // main looper.
        RealmResults<E> results = findAll();
        Realm.post(results::notifyListeners);
        return results;
    }

    public E findFirst() {
        List<E> rows = run();
        return rows.isEmpty() ? null : rows.get(0);
    }

    RealmQuery<E> equal(String fieldName, Object value) {
        fieldNames.add(fieldName);
        values.add(value);
        return this;
    }

    RealmQuery<E> copy() {
        RealmQuery<E> query = new RealmQuery<>(realm, clazz);
        query.fieldNames.addAll(fieldNames);
        query.values.addAll(values);
        return query.sort(sortFields, sortOrders);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    List<E> run() {
        List<E> rows = new ArrayList<>();
        List<Field> fields = new ArrayList<>();
        for (String fieldName : fieldNames) {
            fields.add(Realm.field(clazz, fieldName));
        }
        synchronized (Realm.class) {
            for (RealmModel row : Realm.table(clazz)) {
                boolean match = true;
                for (int i = 0; i < fields.size() && match; i++) {
                    match = Objects.equals(Realm.read(fields.get(i), row), values.get(i));
                }
                if (match) {
                    rows.add((E) row);
                }
            }
        }
        for (int i = sortFields.length - 1; i >= 0; i--) {
            Field field = Realm.field(clazz, sortFields[i]);
            Comparator<E> order = Comparator.comparing(row -> (Comparable) Realm.read(field, row), Comparator.nullsFirst(Comparator.naturalOrder()));
            rows.sort(sortOrders[i] == Sort.DESCENDING ? order.reversed() : order);
        }
        return rows;
    }
}
