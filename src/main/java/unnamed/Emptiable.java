/*
 * A contract for a value whose presence is checked through isPresent.
 */
package unnamed;

/**
 * A value that may be absent.
 */
public interface Emptiable {
    boolean isPresent();
}
