/*
 * Provides one shared sentinel object that receivers are compared against by identity.
 */
package unnamed;

/**
 * Marks a callable reference with no bound receiver.
 */
public final class CallableReferenceBase {
    public static final Object NO_RECEIVER = new Object();

    private CallableReferenceBase() {
    }
}
