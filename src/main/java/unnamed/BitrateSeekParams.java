/*
 * Immutable parameters for a bitrate-based seek map: the stream reader, the start and end byte
 * positions of the data, and its total sample count, all fixed at construction.
 */
package unnamed;

/**
 * What a bitrate seek map interpolates over: the byte range and the total sample count.
 */
public final class BitrateSeekParams {
    public final StreamReader streamReader;
    public final long startPosition;
    public final long endPosition;
    public final long totalSamples;

    public BitrateSeekParams(StreamReader streamReader, long startPosition, long endPosition, long totalSamples) {
        this.streamReader = streamReader;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.totalSamples = totalSamples;
    }
}
