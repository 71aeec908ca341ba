/*
 * Null-tolerant equality through Objects.equals; when first is not null, its equals method
 * decides.
 */
package unnamed;

import java.util.Objects;

public final class CompareUtils {
    /**
     * True when both are null or equal.
     */
    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
