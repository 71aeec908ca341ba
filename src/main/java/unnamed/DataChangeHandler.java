/*
 * A single no-argument callback, so the handler gets no details of what changed.
 */
package unnamed;

/**
 * Handles a change of data.
 */
public interface DataChangeHandler {
    void handleDataChange();
}
