/*
 * Holder for a track's enabled flag, its min and max values and its TrackSpec, all fixed at
 * construction.
 */
package unnamed;

public final class TrackConfig {
    public final boolean enabled;
    public final int maxValue;
    public final int minValue;
    public final TrackSpec spec;

    public TrackConfig(boolean enabled, int minValue, int maxValue, TrackSpec spec) {
        this.enabled = enabled;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.spec = spec;
    }
}
