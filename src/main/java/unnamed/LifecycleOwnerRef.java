/*
 * Holds an owner's lifecycle as a plain Object, null until assigned.
 */
package unnamed;

/**
 * Holds the lifecycle of an owner.
 */
public final class LifecycleOwnerRef {
    public Object lifecycle;
}
