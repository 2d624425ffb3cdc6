package app.pool;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

import app.text.StringHelper;

import java.util.List;

/**
 * Helpers that wrap androidx pools so that acquire falls back to a factory instead of returning
 * null.
 */
public final class FactoryPools {

    /**
     * One shared instance serves every element type, because it never touches its argument.
     */
    @SuppressWarnings("unchecked")
    public static final FactoryPools.Resetter<Object> NO_OP_RESETTER = new NoOpResetter();

    /**
     * Creates a new {@link Pools.SynchronizedPool} backed {@link Pools.Pool} for {@link List}s.
     */
    @NonNull
    public static <T> Pools.Pool<List<T>> createListPool() {
        // At most 20 idle lists are kept; a release beyond that returns false and the list is not
        // kept.
        return FactoryPools.wrapPool(new Pools.SynchronizedPool<List<T>>(20), new ListFactory(),
                new ListResetter());
    }

    /**
     * Creates a new {@link Pools.SynchronizedPool} backed {@link Pools.Pool} for {@link Poolable} instances.
     *
     * <p>The {@link Pools.Pool} will generate new instances using the given {@link Factory} as necessary.
     *
     * @param size    The size of the backing pool.
     * @param factory The factory to use to create new instances.
     */
    @NonNull
    public static <T extends Poolable> Pools.Pool<T> createPool(int size, @NonNull FactoryPools.Factory<T> factory) {
        // Poolable objects need no reset here; only their released flag changes on acquire and
        // release.
        return FactoryPools.wrapPool(new Pools.SynchronizedPool<T>(size), factory, FactoryPools.<T>getNoOpResetter());
    }

    /**
     * Wraps a real {@link Pools.Pool} with a {@link Factory} that will be used to generate new
     * instances when {@link Pools.Pool#acquire()} would otherwise return {@code null} and a {@link FactoryPools.Resetter} that will
     * be used to clear state before instances are re-added.
     *
     * <p>{@link Poolable} instances get their released flag cleared when acquired
     * and set when released.
     *
     * @param pool     The pool to wrap.
     * @param factory  The factory to use to generate new instances.
     * @param resetter The resetter to use to clear state before recycling.
     * @param <T>      The type of object held by the pool.
     */
    @NonNull
    public static <T> Pools.Pool<T> wrapPool(@NonNull Pools.Pool<T> pool, @NonNull Factory<T> factory,
                                             @NonNull Resetter<T> resetter) {
        return new FactoryPool<>(pool, factory, resetter);
    }

    @SuppressWarnings("unchecked")
    private static <T> Resetter<T> getNoOpResetter() {
        // This unchecked cast holds for any T because the resetter ignores the object.
        return (Resetter<T>) NO_OP_RESETTER;
    }

    /**
     * Implemented by pooled objects that expose a holder of their released state.
     */
    public interface Poolable {
        @NonNull
        StateVerifier getVerifier();
    }

    /**
     * Interface for the creating new instances of the object to be pooled.
     *
     * @param <T> The type of object that will be created.
     */
    @SuppressWarnings("WeakerAccess")
    public interface Factory<T> {
        /**
         * Called to create a new instance of the object of type T.
         */
        T create();
    }

    /**
     * Interface for allowing classes to reset state before reuse.
     *
     * @param <T> The type of the object whos state we'd like to reset.
     */
    public interface Resetter<T> {
        /**
         * Called before an object is returned to the pool on release.
         *
         * @param object The object that is about to be returned to the pool.
         */
        void reset(@NonNull T object);
    }

    /**
     * Pairs a backing pool with a factory and a resetter. Each instance is reset on release, not
     * on acquire.
     */
    private static final class FactoryPool<T> implements Pools.Pool<T> {
        public final Pools.Pool<T> pool;
        public final Factory<T> factory;
        public final Resetter<T> resetter;

        public FactoryPool(@NonNull Pools.Pool<T> pool, @NonNull Factory<T> factory,
                           @NonNull Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            T result = pool.acquire();
            if (result == null) {
                // With this fallback, acquire returns null only if the factory itself returns
                // null.
                result = factory.create();
                // This only runs when verbose logging is enabled for the tag "FactoryPools".
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    StringHelper.newBuilder("Created new ").append(result.getClass()).toString();
                }
            }
            if (result instanceof FactoryPools.Poolable) {
                // A Poolable must return a StateVerifier.DefaultStateVerifier, or this cast throws
                // ClassCastException.
                StateVerifier.DefaultStateVerifier state =
                        (StateVerifier.DefaultStateVerifier) ((FactoryPools.Poolable) result).getVerifier();
                state.released = false;
            }
            return result;
        }

        @Override
        public boolean release(@NonNull T instance) {
            if (instance instanceof FactoryPools.Poolable) {
                // The flag is set before reset and before the backing pool decides whether to keep
                // the instance.
                StateVerifier.DefaultStateVerifier state =
                        (StateVerifier.DefaultStateVerifier) ((FactoryPools.Poolable) instance).getVerifier();
                state.released = true;
            }
            // Reset always runs, even when the backing pool is full and rejects the instance.
            resetter.reset(instance);
            return pool.release(instance);
        }
    }
}
