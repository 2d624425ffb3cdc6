/*
 * Declares an empty generic interface with one type parameter E and no methods.
 */
package lifecycle.rx;

public interface LifecycleProvider<E> {
}
