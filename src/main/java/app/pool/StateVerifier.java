/*
 * Holds a volatile released flag, visible across threads without locking.
 */
package app.pool;

public abstract class StateVerifier {
    public static final class DefaultStateVerifier extends StateVerifier {
        public volatile boolean released;
    }
}
