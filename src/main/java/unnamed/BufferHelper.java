/*
 * Wraps one source object; a single shared instance can be published through the static field.
 */
package unnamed;

/**
 * The shared helper of flat buffer tables.
 */
public final class BufferHelper {
    public static BufferHelper instance;

    public final Object source;

    public BufferHelper(Object source) {
        this.source = source;
    }
}
