/*
 * Wraps one evaluation value; the shared EMPTY instance carries a null value.
 */
package unnamed;

/**
 * The result of a spec; EMPTY holds nothing.
 */
public final class Result {
    public static final Result EMPTY = new Result(null);

    public final Object value;

    public Result(Object value) {
        this.value = value;
    }
}
