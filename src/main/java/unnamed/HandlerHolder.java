/*
 * Mutable pair of a Handler and a TaskDispatcher2; both stay null until assigned.
 */
package unnamed;

import android.os.Handler;

/**
 * A task executor's main-thread handler and its dispatcher.
 */
public final class HandlerHolder {
    public Handler handler;
    public TaskDispatcher2 dispatcher;
}
