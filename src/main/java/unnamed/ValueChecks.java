/*
 * Static null checks through Kotlin's Intrinsics.checkNotNull, which throws on null; both methods
 * act the same.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null checks of values and items.
 */
public final class ValueChecks {

    private ValueChecks() {
    }

    public static void checkValue(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkItem(Object item) {
        Intrinsics.checkNotNull(item);
    }
}
