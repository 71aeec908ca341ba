/*
 * Index and value coincide: values[0] is 0 and values[1] is 1.
 */
package unnamed;

/**
 * Image levels of the rating stars: 0 is an empty star and 1 a selected one.
 */
public abstract class ResourceArrays {
    public static int[] values = {0, 1};
}
