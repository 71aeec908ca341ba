/*
 * Untyped one-argument mapping; callers cast the input and the result themselves.
 */
package unnamed;

/**
 * Maps one value to another.
 */
public interface ValueFunction {
    Object apply(Object input);
}
