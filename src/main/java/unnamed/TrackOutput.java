/*
 * Sink of one track's data: sampleData passes bytes as a ParsableBytes plus a length, and
 * sampleMetadata describes each sample by time, flags, size and offset.
 */
package unnamed;

import com.google.android.exoplayer2.Format;

/**
 * Receives the format, sample data and sample metadata of one track.
 */
public interface TrackOutput {
    void format(Format format);

    void sampleData(ParsableBytes data, int length);

    void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData);
}
