/*
 * A single static AtomicBoolean, false at start and shared across the process; compareAndSet on it
 * lets exactly one caller win.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Set once the ad SDK initialisation has been queued in this process.
 */
public final class SdkInitState {
    public static final AtomicBoolean initialized = new AtomicBoolean();
}
