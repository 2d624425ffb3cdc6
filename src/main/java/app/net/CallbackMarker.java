/*
 * Marker interface with no members, implemented by HttpCallback and so by its subclasses.
 */
package app.net;

public interface CallbackMarker {
}
