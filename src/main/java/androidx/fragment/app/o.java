/*
 * The static d runs the given container's executePendingOperations, giving callers one static
 * entry point.
 */
package androidx.fragment.app;

/**
 * A container that runs its pending fragment operations.
 */
public abstract class o {

    public abstract void executePendingOperations();

    public static void d(o container) {
        container.executePendingOperations();
    }
}
