/*
 * Exposes the media periods of a request as an ItemList.
 */
package unnamed;

/**
 * A request listing media periods.
 */
public interface Request {
    ItemList getItems();
}
