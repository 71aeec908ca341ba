/*
 * finish is a static entry point that forwards to the helper's onFinish; a null helper throws a
 * NullPointerException.
 */
package unnamed;

/**
 * Helps a worker finish its work.
 */
public abstract class WorkerHelper {

    /** Ends the helper's work. */
    public abstract void onFinish();

    public static void finish(WorkerHelper helper) {
        helper.onFinish();
    }
}
