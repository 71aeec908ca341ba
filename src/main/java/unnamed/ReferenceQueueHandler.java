/*
 * Owns one reference queue and leaves it to subclasses what to do with each cleared
 * TrackedReference.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;

/**
 * Hands each cleared reference of its queue to handleReference.
 */
public abstract class ReferenceQueueHandler {
    public final ReferenceQueue<Object> referenceQueue = new ReferenceQueue<>();

    public abstract void handleReference(TrackedReference reference);
}
