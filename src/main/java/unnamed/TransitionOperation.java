/*
 * Holds an Effect whose c method receives a group object; effect starts null.
 */
package unnamed;

/**
 * One fragment operation of a transition and the effect told when all of them complete.
 */
public final class TransitionOperation {
    public Effect effect;

    public interface Effect {
        void c(Object group);
    }
}
