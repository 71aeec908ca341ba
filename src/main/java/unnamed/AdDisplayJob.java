/*
 * Base for work posted to a Handler. It holds the handler and a callback that subclasses read in
 * execute, so callback must be set before execute runs.
 */
package unnamed;

import android.os.Handler;

/**
 * One ad slot request, run on its handler through TaskRunnable3 kind 1.
 */
public abstract class AdDisplayJob {
    public AdCallback callback;
    public final Handler handler;

    public AdDisplayJob(Handler handler) {
        this.handler = handler;
    }

    public final Handler getHandler() {
        return handler;
    }

    public abstract void execute();
}
