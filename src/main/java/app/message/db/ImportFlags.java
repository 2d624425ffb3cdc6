/*
 * Import options; the only one is CHECK_SAME_VALUES_BEFORE_SET.
 */
package app.message.db;

public enum ImportFlags {
    
    CHECK_SAME_VALUES_BEFORE_SET,
}
