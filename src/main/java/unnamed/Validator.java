/*
 * Callers get a three-way answer, so they must handle the open case as well.
 */
package unnamed;

/**
 * Judges a text: 0 accepts, 1 rejects, anything else leaves it open.
 */
public interface Validator {
    int evaluate(CharSequence text, int expected);
}
