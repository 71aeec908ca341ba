/*
 * Subclasses decide what a fired timeout does and how its IOException is built around a cause.
 */
package unnamed;

import java.io.IOException;

/**
 * A timeout that acts when it fires.
 */
public abstract class TimeoutBase {
    public abstract IOException newTimeoutException(IOException cause);

    public abstract void timedOut();
}
