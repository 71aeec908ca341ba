package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class LazySetProvider implements Provider<Set<Object>> {
    public volatile Set<Provider<Object>> pending;
    public volatile Set<Object> resolved = null;

    public LazySetProvider(Collection<Provider<Object>> collection) {
        // The backing set is concurrent, and duplicate providers in the collection collapse to
        // one.
        this.pending = Collections.newSetFromMap(new ConcurrentHashMap());
        this.pending.addAll(collection);
    }

    @Override // unnamed.Provider
    public final Set<Object> get() {
        // Providers are called only on the first get that completes, and pending is dropped
        // afterwards. The set is published only once every provider has answered.
        if (this.resolved == null) {
            synchronized (this) {
                if (this.resolved == null) {
                    Set<Object> set = Collections.newSetFromMap(new ConcurrentHashMap());
                    synchronized (this) {
                        for (Provider<Object> provider : this.pending) {
                            // Equal results from different providers collapse to one element.
                            set.add(provider.get());
                        }
                        this.resolved = set;
                        this.pending = null;
                    }
                }
            }
        }
        // Callers get a read-only view.
        return Collections.unmodifiableSet(this.resolved);
    }
}
