/*
 * Holds the executor that events are stored and sent on.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * Stores and sends events on its executor.
 */
public class EventScheduler {
    public Executor executor;
}
