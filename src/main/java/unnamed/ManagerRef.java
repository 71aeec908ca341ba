/*
 * Wraps one object, fixed at construction, that a task acts on.
 */
package unnamed;

/**
 * Refers to the manager a task acts on.
 */
public final class ManagerRef {
    public final Object target;

    public ManagerRef(Object target) {
        this.target = target;
    }
}
