/*
 * Synchronized bounded stack of reusable objects: release stores one unless capacity is reached,
 * and acquire hands back the most recently released one.
 */
package unnamed;

import java.util.ArrayDeque;

/**
 * Keeps up to capacity released objects for reuse.
 */
public class ObjectPool {
    public final int capacity;
    public final int kind;
    public final ArrayDeque<Object> items = new ArrayDeque<>();

    public ObjectPool(int capacity, int kind) {
        this.capacity = capacity;
        this.kind = kind;
    }

    /**
     * Null when the pool is empty.
     */
    public synchronized Object acquire() {
        return items.poll();
    }

    /**
     * False when the pool is full and the object is dropped.
     */
    public synchronized boolean release(Object item) {
        // With capacity 2 and two items held, a third release returns false and leaves the pool
        // unchanged; capacity 0 refuses every item.
        if (items.size() >= capacity) {
            return false;
        }
        // ArrayDeque rejects null, so releasing null throws NullPointerException.
        items.push(item);
        return true;
    }
}
