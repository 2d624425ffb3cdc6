// Stand-in for io.realm.OrderedRealmCollection (Realm Java), written from this project's callers.
package io.realm;

import java.util.List;

public interface OrderedRealmCollection<E> extends List<E> {
    boolean isLoaded();
}
