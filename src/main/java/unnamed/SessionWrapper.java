/*
 * Wraps a SessionSource in a BaseLambda built with arity 4, implementing QuadFunction.
 */
package unnamed;

public final class SessionWrapper extends BaseLambda implements QuadFunction {
    public final SessionSource wrapped;

    public SessionWrapper(SessionSource source) {
        super(4);
        this.wrapped = source;
    }
}
