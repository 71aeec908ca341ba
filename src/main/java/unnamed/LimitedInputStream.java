/*
 * Base stream that wraps a source with a byte limit. Subclasses supply the reading and
 * getRemaining, and may override onEndReached to act once the end is reached.
 */
package unnamed;

import java.io.InputStream;

/**
 * An input stream that reads at most a known number of bytes from its source.
 */
public abstract class LimitedInputStream extends InputStream {
    public final InputStream source;
    public final int limit;

    public LimitedInputStream(InputStream source, int limit) {
        this.source = source;
        this.limit = limit;
    }

    public abstract int getRemaining();

    /**
     * Called once the last byte of the object has been read; the plain stream has nothing to do.
     */
    public void onEndReached() {
    }
}
