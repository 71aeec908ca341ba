/*
 * Holds one unbounded LinkedBlockingQueue of requests, so an offer never fails for lack of room.
 */
package unnamed;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * A queue of requests.
 */
public class QueueHolder {
    public final BlockingQueue<Object> queue = new LinkedBlockingQueue<>();
}
