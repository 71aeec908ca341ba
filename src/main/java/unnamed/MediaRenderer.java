/*
 * Controls the play state of a native ad's video and releases it.
 */
package unnamed;

/**
 * Plays a native ad's video media.
 */
public interface MediaRenderer {
    boolean isPlaying();

    void setPlaying(boolean playing);

    void release();
}
