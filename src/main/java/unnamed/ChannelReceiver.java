package unnamed;

/**
 * The job that receives from a channel.
 */
public interface ChannelReceiver {
}
