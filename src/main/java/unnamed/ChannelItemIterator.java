/*
 * Adapts a blocking queue to iterator-style use: hasNext blocks on take and caches the item in
 * next, and next hands that item out and clears the cache, so repeated hasNext calls never consume
 * extra items.
 */
package unnamed;

import java.util.concurrent.BlockingQueue;

/**
 * Walks a channel: hasNext waits for the next item, and is false once the waiting thread is
 * interrupted.
 */
public final class ChannelItemIterator {
    public final BlockingQueue channel;
    public Object next;

    public ChannelItemIterator(BlockingQueue channel) {
        this.channel = channel;
    }

    public boolean hasNext() {
        if (next != null) {
            return true;
        }
        try {
            next = channel.take();
            return true;
        } catch (InterruptedException e) {
            // Restoring the interrupt flag keeps the interruption visible after hasNext returns
            // false; next then throws NoSuchElementException.
            Thread.currentThread().interrupt();
            return false;
        }
    }

    public Object next() {
        if (!hasNext()) {
            throw new java.util.NoSuchElementException();
        }
        Object item = next;
        next = null;
        return item;
    }
}
