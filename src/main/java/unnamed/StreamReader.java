/*
 * Holds just a public, mutable sampleRate with no validation.
 */
package unnamed;

/**
 * Reads the samples of a stream at a fixed sample rate.
 */
public class StreamReader {
    public long sampleRate;
}
