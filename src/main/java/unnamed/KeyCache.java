/*
 * Apart from kind there is no state; encode gives padded Base64, so three bytes become four
 * characters.
 */
package unnamed;

import android.util.Base64;

/**
 * Base64 encoder for the ADB public key; the output has no line breaks.
 */
public final class KeyCache {
    public final int kind;

    public KeyCache(int kind) {
        this.kind = kind;
    }

    public String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
