/*
 * Gets the seek map and the tracks by id and type, then endTracks.
 */
package unnamed;

/**
 * Receives the seek map and the tracks an extractor finds.
 */
public interface ExtractorOutput {
    void seekMap(SeekMap seekMap);

    TrackOutput track(int id, int type);

    void endTracks();
}
