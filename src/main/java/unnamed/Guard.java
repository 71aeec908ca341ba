/*
 * Non-instantiable static checks; checkNotNull returns its argument or throws
 * NullPointerException.
 */
package unnamed;

/**
 * State checks.
 */
public final class Guard {
    private Guard() {
    }

    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
