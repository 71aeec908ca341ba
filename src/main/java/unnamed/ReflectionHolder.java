/*
 * Holds one shared factory object, created when the class loads.
 */
package unnamed;

/**
 * The factory of reflected views of callables.
 */
public final class ReflectionHolder {
    public static final Object factory = new Object();

    private ReflectionHolder() {
    }
}
