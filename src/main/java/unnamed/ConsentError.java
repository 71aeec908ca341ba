/*
 * An immutable carrier of a consent failure's message text.
 */
package unnamed;

/**
 * A failed consent request or form.
 */
public final class ConsentError {
    public final String message;

    public ConsentError(String message) {
        this.message = message;
    }
}
