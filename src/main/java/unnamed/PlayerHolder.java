/*
 * Immutable triple of kind, owner and target, set at construction, plus a mutable state slot
 * filled in later.
 */
package unnamed;

/**
 * A subscription of an observer to a holder.
 */
public class PlayerHolder {
    public final int kind;
    public final Object owner;
    public final Object target;

    public PlayerHolder(int kind, Object owner, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    /** The PlayerState. */
    public Object state;
}
