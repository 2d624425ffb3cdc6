// Stand-in for io.realm.Sort (Realm Java), written from this project's callers.
package io.realm;

public enum Sort {
    ASCENDING, DESCENDING
}
