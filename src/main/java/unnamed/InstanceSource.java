/*
 * Supplier contract whose get returns an instance as a plain Object.
 */
package unnamed;

/**
 * Supplies an instance.
 */
public interface InstanceSource {
    Object get();
}
