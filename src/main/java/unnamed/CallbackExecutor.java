/*
 * Executes each command synchronously on the caller's thread; kind is stored but does not change
 * how execute behaves.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * Runs each callback at once on the thread that delivers it.
 */
public final class CallbackExecutor implements Executor {
    public final int kind;

    public CallbackExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
