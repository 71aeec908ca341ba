/*
 * Holds an atomic frame counter that can be incremented and reset across threads without locks.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Captures audio; frameCounter counts the frames since the last stats tick.
 */
public final class AudioCapturer {
    public final AtomicInteger frameCounter = new AtomicInteger();
}
