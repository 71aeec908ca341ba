/*
 * A plain mutable pair of a thread priority and a StrictMode policy.
 */
package unnamed;

import android.os.StrictMode;

/**
 * The priority and StrictMode policy a thread runs with.
 */
public class ThreadSettings {
    public int priority;
    public StrictMode.ThreadPolicy policy;
}
