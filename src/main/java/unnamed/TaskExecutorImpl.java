/*
 * Keeps its dispatcher, untyped, in one mutable public field.
 */
package unnamed;

/**
 * The work task executor; dispatcher runs its tasks.
 */
public class TaskExecutorImpl {
    public Object dispatcher;
}
