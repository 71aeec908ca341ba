/*
 * Sizes the elements array from count at construction, with every slot null until filled.
 */
package unnamed;

/**
 * Thread state saved for each element of a task context.
 */
public final class ThreadContextValues {
    public final TaskContext context;
    public final Object[] elements;

    public ThreadContextValues(TaskContext context, int count) {
        this.context = context;
        this.elements = new Object[count];
    }
}
