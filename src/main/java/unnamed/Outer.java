/*
 * Mutable holder for one Delegate; null until something assigns it.
 */
package unnamed;

/**
 * Holds the delegate payloads go to.
 */
public class Outer {
    public Delegate delegate;
}
