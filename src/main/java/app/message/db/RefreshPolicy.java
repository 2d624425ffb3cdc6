/*
 * Defines two refresh choices, CURRENT_CHANGES and INDEFINITELY, which carry no data or behaviour
 * of their own.
 */
package app.message.db;

public enum RefreshPolicy {
    CURRENT_CHANGES,
    INDEFINITELY;
}
