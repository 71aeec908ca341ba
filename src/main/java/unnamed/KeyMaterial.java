/*
 * A single static 30-byte array; final fixes the reference, not the contents.
 */
package unnamed;

/**
 * The key used for a PC player stream, which has no TV key to wrap it with.
 */
public final class KeyMaterial {
    public static final byte[] data = new byte[30];
}
