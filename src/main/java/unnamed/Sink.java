/*
 * Target that receives events one at a time through accept.
 */
package unnamed;

/**
 * Takes events.
 */
public interface Sink extends Target {
    void accept(Event event);
}
