/*
 * A thin first-in, first-out wrapper over ConcurrentLinkedQueue. removeFirstOrNull returns null
 * when the queue is empty, and getSize walks the whole queue, so it is not constant time.
 */
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * A lock-free queue of tasks.
 */
public final class TaskQueue {
    public final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();

    public void addLast(Runnable task) {
        queue.add(task);
    }

    public Object removeFirstOrNull() {
        return queue.poll();
    }

    public int getSize() {
        return queue.size();
    }
}
