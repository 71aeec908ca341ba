/*
 * Two shared maps keyed by ad unit. ConcurrentHashMap lets loads on any thread add and remove
 * entries without outside locking.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Native ads loaded ahead of their slots, and the loads still running, by unit.
 */
public final class AdCacheRegistry {
    public static final Map<String, Object> loadedAds = new ConcurrentHashMap<>();
    public static final Map<String, Object> pendingAds = new ConcurrentHashMap<>();
}
