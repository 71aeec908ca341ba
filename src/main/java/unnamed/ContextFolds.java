/*
 * Holds three ContextFold constants that each return their accumulated value unchanged, so folding
 * any task context through them gives back the starting value.
 */
package unnamed;

/**
 * The folds used to save and restore thread state.
 */
public final class ContextFolds {
    /** Counts the elements that carry thread state; a task context carries none. */
    public static final ContextFold countElements = (count, element) -> count;
    /** Finds the element that carries thread state; a task context has none. */
    public static final ContextFold findElement = (found, element) -> found;
    /** Records the thread state of each element that has some; a task context has none. */
    public static final ContextFold updateState = (state, element) -> state;

    /**
     * Private, because the class only holds the shared constants.
     */
    private ContextFolds() {
    }
}
