/*
 * Abstract step that takes a Visitor both when it starts and when it is visited.
 */
package unnamed;

/**
 * A transition step that visitors can walk.
 */
public abstract class TransitionBase {
    public abstract void onStart(Visitor visitor);

    public abstract void accept(Visitor visitor);
}
