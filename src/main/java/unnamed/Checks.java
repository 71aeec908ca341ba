/*
 * Thin wrappers over Kotlin Intrinsics: the check methods throw NullPointerException on null,
 * append concatenates strings, and serviceIterator finds DispatcherFactory implementations through
 * ServiceLoader.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null checks; each throws NullPointerException for a null value.
 */
public final class Checks {

    private Checks() {
    }

    public static void check(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void fail(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkTag(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String name) {
        // The given name becomes the exception message.
        Intrinsics.checkNotNull(value, name);
    }

    public static String append(String first, String second) {
        // A null first argument is rendered as the text null instead of throwing.
        return Intrinsics.stringPlus(first, second);
    }

    /**
     * The dispatcher factories registered as services.
     */
    public static java.util.Iterator serviceIterator() {
        // Loading with DispatcherFactory's own class loader finds providers packaged beside it;
        // the iterator is lazy, so provider errors surface while iterating.
        return java.util.ServiceLoader.load(DispatcherFactory.class, DispatcherFactory.class.getClassLoader()).iterator();
    }
}
