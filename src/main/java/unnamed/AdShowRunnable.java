/*
 * Plain holder pairing an owner with an integer kind; it has no behavior of its own.
 */
package unnamed;

/**
 * Held by AppOpenAdActivity; nothing runs it.
 */
public final class AdShowRunnable {
    public final Object owner;
    public final int kind;

    public AdShowRunnable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
