// Stand-in for io.realm.RealmModel (Realm Java), written from this project's callers.
package io.realm;

public interface RealmModel {
}
