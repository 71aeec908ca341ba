/*
 * The extractor contract: sniff tests an input, init takes the output, read consumes input into
 * that output, seek repositions, and release ends use.
 */
package unnamed;

import java.io.IOException;

/**
 * Reads a container format from an input and writes its tracks to an output.
 */
public interface Extractor {
    boolean sniff(ExtractorInput input) throws IOException;

    void init(ExtractorOutput output);

    int read(ExtractorInput input, PositionHolder seekPosition) throws IOException;

    void seek(long position, long timeUs);

    void release();
}
