/*
 * The kind is fixed at construction; enabled starts false and can be changed.
 */
package unnamed;

/**
 * An optional stream and whether it is on.
 */
public final class StreamOption {
    public final int kind;
    public boolean enabled;

    public StreamOption(int kind) {
        this.kind = kind;
    }
}
