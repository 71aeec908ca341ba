/*
 * A conditional operator over a ConditionalObserver. Its argument is cast to ItemPredicate or to
 * ItemComparer, depending on kind.
 */
package unnamed;

/**
 * Kind 0 filters with an ItemPredicate and kind 1 drops repeats with an ItemComparer, for a
 * conditional observer.
 */
public final class ConditionalObserverWrapper extends ForwardingObserver implements ConditionalObserver {
    public final Object argument;
    public final int kind;
    public Object last;
    public boolean hasValue;

    public ConditionalObserverWrapper(ConditionalObserver downstream, Object argument, int kind) {
        super(downstream);
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public boolean tryOnNext(Object item) {
        if (kind == 0) {
            // A rejected item returns false and never reaches downstream; an accepted item returns
            // downstream's answer.
            return ((ItemPredicate) argument).test(item) && ((ConditionalObserver) downstream).tryOnNext(item);
        }
        // This path serves every non-zero kind. The first item is never a repeat. After that, each
        // item is compared with the one before it, and last is updated even when an item is
        // dropped, so A, A, A passes only the first A.
        boolean same = hasValue && ((ItemComparer) argument).test(last, item);
        last = item;
        hasValue = true;
        return !same && ((ConditionalObserver) downstream).tryOnNext(item);
    }

    @Override
    public void onNext(Object item) {
        // The boolean result is ignored here.
        tryOnNext(item);
    }
}
