/*
 * Holds two timing values. The copy constructor duplicates both; the kind constructor sets ttl to
 * 60 and the default fallback only for kind 4, and leaves both at zero otherwise.
 */
package unnamed;

public final class TimingConfig {
    public long fallback;
    public long ttl;

    public TimingConfig(TimingConfig timingConfig) {
        ttl = timingConfig.ttl;
        fallback = timingConfig.fallback;
    }

    public TimingConfig(int kind) {
        if (kind != 4) {
            return;
        }
        ttl = 60;
        fallback = Constants.DEFAULT_FALLBACK;
    }
}
