// Stand-in for io.realm.ImportFlag (Realm Java), written from this project's callers: compile-only, used by the
// generated proxies and Realm fragments in app.message.db, which the in-memory stand-in never runs.
package io.realm;

public enum ImportFlag {
    CHECK_SAME_VALUES_BEFORE_SET
}
