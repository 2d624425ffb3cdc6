/*
 * An empty interface with a type parameter, implemented by ResponseCallback.
 */
package app.net.callback;

public interface TypedCallback<T> {
}
