/*
 * Callback interface taking one untyped value and returning nothing.
 */
package unnamed;

/**
 * Takes one value.
 */
public interface ObjectConsumer {
    void invoke(Object value);
}
