/*
 * A single check that request options exist; null options, or a null or empty adUnitId, fail it.
 */
package unnamed;

import android.text.TextUtils;

public final class AdLoadChecker {
    /**
     * Options name the unit to load.
     */
    public static boolean isValidOptions(AdRequestOptions options) {
        return options != null && !TextUtils.isEmpty(options.adUnitId);
    }
}
