/*
 * Immutable pairing of an InvalidationClient with the names of the tables it watches.
 */
package unnamed;

/**
 * Watches the client's tables and tells the other instances when they change.
 */
public final class TableObserver {
    public final InvalidationClient client;
    public final String[] tables;

    public TableObserver(InvalidationClient client, String[] tables) {
        this.client = client;
        this.tables = tables;
    }
}
