/*
 * Never blocks: each failed offer drops the head and retries, so a full capacity-2 queue holding
 * a, b becomes b, c.
 */
package unnamed;

import java.util.concurrent.BlockingQueue;

/**
 * Puts each update it hears into a channel; when the channel is full the oldest update is
 * dropped.
 */
public final class ChannelListener {
    public final BlockingQueue channel;
    public final int kind;

    public ChannelListener(BlockingQueue channel, int kind) {
        this.channel = channel;
        this.kind = kind;
    }

    public void accept(ActivityUpdate update) {
        while (!channel.offer(update)) {
            channel.poll();
        }
    }
}
