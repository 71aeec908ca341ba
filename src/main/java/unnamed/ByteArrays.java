/*
 * Delegates to Arrays, so two null arrays compare equal and a null array hashes to 0.
 */
package unnamed;

import java.util.Arrays;

/**
 * Null-safe comparison and hashing of byte arrays.
 */
public final class ByteArrays {
    private ByteArrays() {
    }

    public static boolean areEqual(byte[] a, byte[] b) {
        return Arrays.equals(a, b);
    }

    public static int hash(byte[] data) {
        return Arrays.hashCode(data);
    }
}
