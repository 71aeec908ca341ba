/*
 * Abstract step keeping a final completion reference; invokeSuspend takes the resume result and
 * returns the step's outcome.
 */
package unnamed;

/**
 * A suspended step that is resumed with a result and knows the continuation it completes.
 */
public abstract class BaseContinuation {
    public final Object completion;

    public BaseContinuation(Object completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);
}
