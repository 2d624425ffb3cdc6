/*
 * Declares an empty generic interface with one type parameter and no members.
 */
package e.a;

public interface A<T> {
}
