/*
 * A name list whose length is fixed, built only through of.
 */
package unnamed;

/**
 * A fixed list of names, looked up by position.
 */
public final class Transition {
    public final String[] names;

    private Transition(String[] names) {
        this.names = names;
    }

    public static Transition of(String... names) {
        // The array is cloned, so later changes to the caller's varargs array don't reach names.
        return new Transition(names.clone());
    }
}
