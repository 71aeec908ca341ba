package unnamed;

public final class WaiterNode
{
    /**
     * Built with the int constructor, so creating it registers no thread.
     */
    public static final WaiterNode SENTINEL = new WaiterNode(0);

    public volatile Thread thread;
    public volatile WaiterNode next;

    // Creates a node without registering the current thread.
    public WaiterNode(int unused)
    {
    }

    public WaiterNode()
    {
        BaseFuture.helper.onUncaughtFailure(this, Thread.currentThread());
    }
}
