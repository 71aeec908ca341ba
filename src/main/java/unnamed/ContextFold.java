/*
 * One fold step takes the value so far and one element, and returns the next value.
 */
package unnamed;

/**
 * One step of folding over the elements of a task context.
 */
public interface ContextFold {
    Object apply(Object accumulated, TaskContext element);
}
