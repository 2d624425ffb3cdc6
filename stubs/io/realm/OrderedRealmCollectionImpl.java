// Stand-in for io.realm.OrderedRealmCollectionImpl (Realm Java), written from this project's callers.
package io.realm;

import java.util.AbstractList;

public abstract class OrderedRealmCollectionImpl<E> extends AbstractList<E> implements OrderedRealmCollection<E> {

    /**
     * Always true; in Realm, false until an async query loads.
     */
    @Override
    public boolean isLoaded() {
        return true;
    }
}
