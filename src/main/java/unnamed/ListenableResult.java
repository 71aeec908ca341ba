/*
 * Contract for a result whose get may block and may throw any exception.
 */
package unnamed;

/**
 * A result that may still be pending; get() waits for it.
 */
public interface ListenableResult {
    Object get() throws Exception;
}
