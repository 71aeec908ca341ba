/*
 * Static pass-through to Kotlin's Intrinsics.checkNotNullParameter, so Java code can run the same
 * parameter null check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Parameter null checks, as Kotlin's intrinsics do them.
 */
public final class ParameterChecks {

    private ParameterChecks() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
