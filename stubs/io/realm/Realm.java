// Stand-in for io.realm.Realm (Realm Java), written from this project's callers. Realm's native
// library does not load on a desktop JVM, so every instance works on one shared in-memory store:
// objects are copied in field by field (not through getters), an object whose @PrimaryKey value is
// already stored replaces that object's fields in place, queries return the stored objects and
// copyFromRealm returns copies. Transactions run at once; success/error callbacks and change
// listeners are posted to the main looper, as Realm delivers them there.
package io.realm;

import android.os.Handler;
import android.os.Looper;

import io.realm.annotations.PrimaryKey;
import io.realm.internal.async.RealmAsyncTaskImpl;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class Realm extends BaseRealm {
    static final Map<Class<?>, List<RealmModel>> tables = new HashMap<>();
    static final Set<Class<?>> written = new HashSet<>();
    static final Set<RealmResults<?>> observed = Collections.newSetFromMap(new IdentityHashMap<>());
    static long version;

    // Read only by the generated proxies.
    public RealmSchema schema;

    /**
     * Each call makes a new instance over the one shared store, unlike Realm, which returns a
     * cached, reference-counted instance for the thread and throws if Realm.init has not been
     * called.
     */
    public static Realm getDefaultInstance() {
        return new Realm();
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz);
    }

    @Override
    public RealmSchema getSchema() {
        return schema;
    }

    public void executeTransaction(Transaction transaction) {
        checkIfValid();
        // Nothing is rolled back when execute throws, so writes made before the exception stay in
        // the store, unlike Realm, which cancels the transaction before rethrowing.
        try {
            synchronized (Realm.class) {
                transaction.execute(this);
            }
        } finally {
            notifyWritten();
        }
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction) {
        return executeTransactionAsync(transaction, null, null);
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess) {
        return executeTransactionAsync(transaction, onSuccess, null);
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess, Transaction.OnError onError) {
        RealmAsyncTaskImpl task = new RealmAsyncTaskImpl();
        Throwable error = null;
        try {
            // The transaction runs at once on the calling thread, unlike Realm, which runs it on a
            // background thread with its own instance; only the callbacks wait for the main
            // looper.
            executeTransaction(transaction);
        } catch (RuntimeException e) {
            error = e;
        }
        Throwable failure = error;
        post(() -> {
            if (task.cancelled) {
                return;
            }
            if (failure == null && onSuccess != null) {
                onSuccess.onSuccess();
            } else if (failure != null && onError != null) {
                onError.onError(failure);
            }
        });
        return task;
    }

    public void insertOrUpdate(RealmModel object) {
        // No write transaction is needed here or in delete, unlike Realm, which throws
        // IllegalStateException when either is called outside one.
        synchronized (Realm.class) {
            List<RealmModel> rows = table(object.getClass());
            write(object.getClass());
            for (RealmModel row : rows) {
                if (row == object) {
                    return;
                }
            }
            Field key = primaryKey(object.getClass());
            if (key != null) {
                for (RealmModel row : rows) {
                    if (Objects.equals(read(key, row), read(key, object))) {
                        copyFields(object, row);
                        return;
                    }
                }
            }
            rows.add(copy(object));
        }
    }

    // Called only by the generated proxies, which the stand-in never runs.
    public <E extends RealmModel> E copyToRealm(E object) {
        throw new UnsupportedOperationException("no native Realm in the stand-in");
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        List<E> copies = new ArrayList<>();
        synchronized (Realm.class) {
            for (E object : realmObjects) {
                copies.add(copy(object));
            }
        }
        return copies;
    }

    public void delete(Class<? extends RealmModel> clazz) {
        synchronized (Realm.class) {
            table(clazz).clear();
            write(clazz);
        }
    }

    @Override
    public void close() {
        super.close();
        synchronized (Realm.class) {
            observed.removeIf(results -> results.realm == this);
        }
    }

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    static List<RealmModel> table(Class<?> clazz) {
        return tables.computeIfAbsent(clazz, c -> new ArrayList<>());
    }

    static void write(Class<?> clazz) {
        written.add(clazz);
        version++;
    }

    // Each results object with listeners on a written class hears the change once the main looper runs.
    static void notifyWritten() {
        List<RealmResults<?>> changed = new ArrayList<>();
        synchronized (Realm.class) {
            for (RealmResults<?> results : observed) {
                if (written.contains(results.query.clazz)) {
                    changed.add(results);
                }
            }
            written.clear();
        }
        for (RealmResults<?> results : changed) {
            post(results::notifyListeners);
        }
    }

    static Field field(Class<?> clazz, String name) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + clazz.getSimpleName());
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static Field primaryKey(Class<?> clazz) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    static <E> E copy(E object) {
        try {
            Constructor<?> constructor = object.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            E copy = (E) constructor.newInstance();
            copyFields(object, copy);
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static void copyFields(Object from, Object to) {
        for (Class<?> c = from.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                field.setAccessible(true);
                try {
                    field.set(to, copyValue(field.get(from)));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    static Object copyValue(Object value) {
        if (value instanceof RealmModel) {
            return copy(value);
        }
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object element : (RealmList<?>) value) {
                list.add(copyValue(element));
            }
            return list;
        }
        return value;
    }
}
