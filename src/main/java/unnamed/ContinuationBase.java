/*
 * Keeps the parent continuation fixed from construction; subclasses supply invokeSuspend, which
 * takes the result the step is resumed with and returns an Object.
 */
package unnamed;

/**
 * A suspended step that is resumed with a result and knows the continuation it completes.
 */
public abstract class ContinuationBase {
    public final ContinuationParent completion;

    public ContinuationBase(ContinuationParent completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);
}
