/*
 * A one-method interface; each implementer decides which views the given visibility value reaches.
 */
package unnamed;

/**
 * Applies a visibility to its views.
 */
public interface ViewRunner {
    void applyVisibility(int visibility);
}
