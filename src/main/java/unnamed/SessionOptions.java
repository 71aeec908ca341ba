/*
 * Holds a kind and a test flag; forceToTestMode stays false until it is set after construction.
 */
package unnamed;

/**
 * Options of a consent request (kind 5): whether consent is tested as in a test region.
 */
public final class SessionOptions {
    public final int kind;
    public boolean forceToTestMode;

    public SessionOptions(int kind) {
        this.kind = kind;
    }
}
