/*
 * A single-method action whose invoke returns an untyped result object.
 */
package unnamed;

/**
 * An action run on cancel; returns its result.
 */
public interface CancelAction {
    Object invoke();
}
