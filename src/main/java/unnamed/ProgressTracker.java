/*
 * Abstract state holder for a media period's stream, with a listener that hears about duration;
 * subclasses decide how resetState clears it.
 */
package unnamed;

/**
 * A progressive media period's view of its stream: seek map, duration and live state.
 */
public abstract class ProgressTracker {
    public SeekMap seekMap;
    public Object pendingLoad;
    public long durationUs;
    public long lastDurationUs = -1L;
    public boolean live;
    public int nextState;
    public boolean initialized;
    public DurationListener listener;

    /**
     * Told when the duration is known.
     */
    public interface DurationListener {
        void onDurationChanged(long durationUs, boolean seekable, boolean live);
    }

    public abstract void resetState();
}
