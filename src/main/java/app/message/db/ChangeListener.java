package app.message.db;

/**
 * Listener for receiving change events.
 */
public interface ChangeListener {

    /**
     * The ChangeSet passed in describes the change being reported.
     */
    void onChange(ChangeSet changeSet);
}
