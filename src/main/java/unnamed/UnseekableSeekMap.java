/*
 * Adds no behaviour; construction passes the duration straight to UnknownDurationMap.
 */
package unnamed;

/**
 * The unseekable map under the name the caption extractor uses.
 */
public final class UnseekableSeekMap extends UnknownDurationMap {
    public UnseekableSeekMap(long durationUs) {
        super(durationUs);
    }
}
