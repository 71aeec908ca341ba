/*
 * Adds and removes frames and builds a Runnable bound to a start listener.
 */
package unnamed;

public interface ScheduledAction extends ScheduledBase {
    void enqueue(Frame frame);

    Runnable createRunnable(StartListener listener);

    void dequeue(Frame frame);
}
