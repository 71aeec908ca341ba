/*
 * Base for a value whose pending data is kept under dataLock and later applied through setValue.
 */
package unnamed;

/**
 * A value posted from any thread and set later on the main thread.
 */
public abstract class LazyValue {
    /**
     * Marks that nothing is pending, distinct from a posted null.
     */
    public static final Object NOT_SET = new Object();
    public final Object dataLock = new Object();
    public volatile Object pendingData = NOT_SET;

    public abstract void setValue(Object value);
}
