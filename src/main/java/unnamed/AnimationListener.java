/*
 * Base class with one mutable, untyped listener field, null until assigned.
 */
package unnamed;

/**
 * Holds the listener that results are passed on to.
 */
public class AnimationListener {
    public Object listener;
}
