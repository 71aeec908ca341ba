/*
 * Implementers inherit fold, which treats each context as a single element with nothing nested to
 * visit.
 */
package unnamed;

/**
 * The context a task is dispatched in.
 */
public interface TaskContext {
    /** Folds this element into accumulated; a task context is a single element. */
    default Object fold(Object initial, ContextFold operation) {
        return operation.apply(initial, this);
    }
}
