/*
 * Holds dispatcher state: a static ThreadLocal shared by every instance, a callback list, a dirty
 * flag starting false, a LockState, and an AdCallback created with this and 14.
 */
package unnamed;

import java.util.ArrayList;

public final class ThreadDispatcher {
    public static final ThreadLocal threadLocal = new ThreadLocal();
    public DispatchProvider listener;
    public boolean dirty = false;
    public final ArrayList callbacks = new ArrayList();
    public final LockState lock = new LockState();
    public final AdCallback dispatchHandler = new AdCallback(this, 14);
}
