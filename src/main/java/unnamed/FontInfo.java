/*
 * Wraps a platform font info and copies its result code once, at construction; a null info throws
 * NullPointerException there.
 */
package unnamed;

import androidx.core.provider.FontsContractCompat;

/**
 * One font a provider returned, with its result code (0 is success).
 */
public final class FontInfo {
    public final FontsContractCompat.FontInfo info;
    public final int resultCode;

    public FontInfo(FontsContractCompat.FontInfo info) {
        this.info = info;
        this.resultCode = info.getResultCode();
    }
}
