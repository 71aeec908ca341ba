/*
 * current returns an Object, so callers cast it to the timeline type they expect.
 */
package unnamed;

/**
 * The current timeline.
 */
public interface Store {
    Object current();
}
