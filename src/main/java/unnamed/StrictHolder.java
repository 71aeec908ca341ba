/*
 * A plain mutable holder; the logger's single warn method takes a Throwable.
 */
package unnamed;

/**
 * Runs tasks in strict mode or not; logger takes what they throw.
 */
public class StrictHolder {
    public boolean strict;
    public Logger logger;

    public interface Logger {
        void warn(Throwable error);
    }
}
