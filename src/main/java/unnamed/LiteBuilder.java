/*
 * Copy-on-write builder: instance begins as the shared default and is replaced by a copy before
 * the first change.
 */
package unnamed;

/**
 * Builds an event record; the shared default instance is copied before the first change.
 */
public abstract class LiteBuilder {
    public final EventRecord defaultInstance;
    public EventRecord instance;

    public LiteBuilder(EventRecord defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = defaultInstance;
    }

    public final void copyOnWrite() {
        // A reference comparison, so only the first call copies; later calls see a different
        // instance and do nothing.
        if (instance == defaultInstance) {
            instance = EventRecord.copyOf(defaultInstance);
        }
    }
}
