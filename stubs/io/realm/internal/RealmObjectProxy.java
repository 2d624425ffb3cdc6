// Stand-in for io.realm.internal.RealmObjectProxy (Realm Java), written from this project's callers.
// Only the generated proxies (app.message.db) implement it; the in-memory stand-in stores plain beans.
package io.realm.internal;

import io.realm.ProxyState;
import io.realm.RealmModel;

public interface RealmObjectProxy extends RealmModel {
    void realm$injectObjectContext();

    ProxyState<?> realmGet$proxyState();

    final class CacheData<E> {
        public int minDepth;
        public final E object;

        public CacheData(int minDepth, E object) {
            this.minDepth = minDepth;
            this.object = object;
        }
    }
}
