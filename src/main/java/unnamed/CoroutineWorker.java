/*
 * Only holds two mutable fields, both null until a subclass or caller assigns them.
 */
package unnamed;

/**
 * A coroutine worker: its job (a) and its result future (b).
 */
public abstract class CoroutineWorker {
    public JobHolder a;
    public ResultFuture b;
}
