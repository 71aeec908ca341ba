/*
 * Mutable pipeline settings; closed is volatile, so a change made on one thread is seen by readers
 * on other threads.
 */
package unnamed;

/**
 * Settings of a pipeline: its policy, target index and whether it is closed.
 */
public class Settings2 {
    public ChannelHolder pipeline;
    public volatile boolean closed;
    public Listener policy;
    public int targetIndex;

    public void setPolicy(Listener policy) {
        this.policy = policy;
    }
}
