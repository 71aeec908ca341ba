/*
 * Immutable pair linking a Class key to the RegisteredHandler stored for it.
 */
package unnamed;

/**
 * A handler registered for a class.
 */
public final class HandlerEntry {
    public final Class key;
    public final RegisteredHandler value;

    public HandlerEntry(Class key, RegisteredHandler value) {
        this.key = key;
        this.value = value;
    }
}
