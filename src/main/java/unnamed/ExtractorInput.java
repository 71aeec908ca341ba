/*
 * A byte source for extractors.
 */
package unnamed;

import java.io.IOException;

/**
 * The bytes an extractor reads.
 */
public interface ExtractorInput {
    /**
     * Reads length bytes; returns false if the input ended before the first of them and
     * allowEndOfInput is set.
     */
    boolean readFullyOrEof(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;

    /**
     * Unlike readFullyOrEof, has no end-of-input result: it fills all length bytes or throws.
     */
    void readFully(byte[] target, int offset, int length) throws IOException;
}
