/*
 * Each method reports one outcome: throttled with a wait, failed, changed configuration, or an
 * unchanged snapshot.
 */
package unnamed;

/**
 * Told how a configuration fetch ended.
 */
public interface Callback {
    void onThrottle(long waitMs);

    void onFailure(Exception error);

    void onConfigurationModified(Object configuration);

    void onConfigurationUnmodified(ConfigSnapshot configuration);
}
