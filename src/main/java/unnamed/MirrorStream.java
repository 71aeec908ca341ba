/*
 * Tracks whether one stream is active; AtomicInteger keeps the state consistent when several
 * threads change it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * One mirroring stream (landscape or portrait); state is 2 while it is active and 0 otherwise.
 */
public final class MirrorStream {
    public final AtomicInteger state = new AtomicInteger();

    public void activate() {
        state.set(2);
    }

    public void deactivate() {
        state.set(0);
    }
}
