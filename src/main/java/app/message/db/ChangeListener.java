package app.message.db;

import io.realm.OrderedCollectionChangeSet;

/**
 * Listener for receiving change events.
 */
public interface ChangeListener {

    /**
     * The ChangeSet passed in describes the change being reported.
     */
    void onChange(OrderedCollectionChangeSet changeSet);
}
