/*
 * Applies one of three operators to the upstream source on each subscription, chosen by kind and
 * configured by argument. Kind 0 wraps the observer with an ItemPredicate in a FilterObserver.
 * Kind 1 wraps it with an ItemComparer in a DistinctObserver. Any other kind gives each subscriber
 * its own Collection from a Callable and wraps it in a CollectObserver.
 */
package unnamed;

import java.util.Collection;
import java.util.concurrent.Callable;

public final class SourceDispatcher extends SourceWithUpstream {

    public final int kind;

    public final Object argument;

    public SourceDispatcher(BaseSource source, Object argument, int kind) {
        super(source);
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public void subscribeActual(DownstreamObserver observer) {
        switch (kind) {
            case 0:
                BaseSource source0 = source;
                // ConditionalObserver downstreams get a ConditionalObserverWrapper instead, with a
                // mode number matching kind, so one wrapper class serves both kinds.
                if (observer instanceof ConditionalObserver) {
                    source0.subscribe(
                            new ConditionalObserverWrapper((ConditionalObserver) observer, (ItemPredicate) argument, 0));
                } else {
                    source0.subscribe(new FilterObserver(observer, (ItemPredicate) argument));
                }
                break;
            case 1:
                BaseSource source1 = source;
                if (observer instanceof ConditionalObserver) {
                    source1.subscribe(new ConditionalObserverWrapper((ConditionalObserver) observer, (ItemComparer) argument, 1));
                } else {
                    source1.subscribe(new DistinctObserver(observer, (ItemComparer) argument));
                }
                break;
            default:
                Collection<Object> collection;
                try {
                    // The supplier runs once per subscription, so subscribers never share a
                    // collection.
                    Object obj = ((Callable<?>) argument).call();
                    ObjectChecks.requireNonNull(obj, "The collectionSupplier returned a null collection. Null values are generally not allowed in 2.x operators and sources.");
                    collection = (Collection<Object>) obj;
                } catch (Throwable t) {
                    AdConfig.throwIfFatal(t);
                    // The observer gets a no-op disposable through onSubscribe before onError, and
                    // source is never subscribed in this case.
                    observer.onSubscribe(NoOpDisposable.INSTANCE);
                    observer.onError(t);
                    return;
                }
                source.subscribe(new CollectObserver(observer, collection));
        }
    }
}
