/*
 * Reads a property's value from a receiver, through either get or invoke.
 */
package unnamed;

/**
 * A property whose value can be read from a receiver.
 */
public interface ReadableProperty {
    Object get(Object receiver);

    Object invoke(Object receiver);
}
