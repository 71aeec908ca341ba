/*
 * Static slot for one detector; callers must check AdBridge for null before calling
 * isUnityAdapter.
 */
package unnamed;

/**
 * Recognises the mediation adapter of a network; installed by that network's bridge. No bridge
 * is present here, so AdBridge stays null.
 */
public abstract class UnityAdapterDetector {
    public static UnityAdapterDetector AdBridge;

    public abstract boolean isUnityAdapter(String adapterClassName);
}
