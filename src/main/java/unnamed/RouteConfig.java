/*
 * Holds settings and collaborators, mostly as mutable public fields. Only throttle, cache,
 * pageSize and retryCount are final: retryCount is 4, the RateThrottle gets 2 and the DispatchTask
 * gets 29 and this object.
 */
package unnamed;

import java.util.List;

public final class RouteConfig {
    public ObjectPool pool;
    public ChangeObserver observer;
    public List entries;
    public ResourceLoader loader;
    public ValueTransformer transformer;
    public final DispatchTask pageSize;
    public final RateThrottle throttle = new RateThrottle(2);
    public SettingsStore settings;
    public RetryPolicy policy;
    public final EntryCache cache = new EntryCache();
    public final int retryCount;
    public TaskScheduler scheduler;
    public DataEncoder encoder;
    public TaskExecutor primary;
    public TaskExecutor secondary;
    public TaskExecutor fallback;

    public RouteConfig() {
        this.retryCount = 4;
        // The DispatchTask receives this before the constructor returns, while pool, observer and
        // the other non-final fields are still null.
        this.pageSize = new DispatchTask(29, this, false);
    }
}
