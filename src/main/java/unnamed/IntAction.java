/*
 * Runnable that writes its stored int into targetIndex of the holder's first element, read as a
 * Settings2.
 */
package unnamed;

/**
 * Sets the target index of a holder's pipeline.
 */
public final class IntAction implements Runnable {
    public final int value;
    public final int kind;
    public final FlexibleHolder holder;

    public IntAction(int value, int kind, FlexibleHolder holder) {
        this.value = value;
        this.kind = kind;
        this.holder = holder;
    }

    /**
     * A holder.first of any other type makes run throw ClassCastException.
     */
    @Override
    public void run() {
        ((Settings2) holder.first).targetIndex = value;
    }
}
