/*
 * Callback that is handed each ActivityUpdate.
 */
package unnamed;

/**
 * Receives the layout updates of an activity.
 */
public interface UpdateCollector {
    void emit(ActivityUpdate update);
}
