/*
 * A single no-argument dismiss call, with no result to say whether anything closed.
 */
package unnamed;

/**
 * Something that can be dismissed.
 */
public interface Dismisser {
    void dismiss();
}
