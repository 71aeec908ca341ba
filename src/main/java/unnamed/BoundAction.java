/*
 * Sets or clears the closed flag on the Settings2 held in the holder's first slot, so the pipeline
 * reads as open or closed.
 */
package unnamed;

/**
 * Kind 0 starts, kind 1 closes the holder's pipeline.
 */
public final class BoundAction implements Runnable {
    public final FlexibleHolder holder;
    public final int kind;

    public BoundAction(FlexibleHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The cast assumes first holds a Settings2; anything else throws ClassCastException.
        Settings2 settings = (Settings2) holder.first;
        if (kind == 1) {
            settings.closed = true;
        } else {
            settings.closed = false;
        }
    }
}
