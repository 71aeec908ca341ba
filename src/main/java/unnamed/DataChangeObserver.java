/*
 * An abstract class rather than an interface, with one callback that carries no details.
 */
package unnamed;

/**
 * Told when the data of an adapter changes.
 */
public abstract class DataChangeObserver {
    public abstract void onDataChanged();
}
