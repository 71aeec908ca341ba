/*
 * Mutable audio settings holding only the channel count, zero until set.
 */
package unnamed;

/**
 * Audio stream settings.
 */
public final class AudioConfig {
    public int channelCount;
}
