/*
 * Factory contract: each construct call returns an instance as an Object.
 */
package unnamed;

/**
 * Makes an instance.
 */
public interface InstanceConstructor {
    Object construct();
}
