// Stand-in for io.realm.OrderedCollectionChangeSet (Realm Java), written from this project's callers: compile-only, used by the
// generated proxies and Realm fragments in app.message.db, which the in-memory stand-in never runs.
package io.realm;

public interface OrderedCollectionChangeSet {
}
