/*
 * Callers loop on poll until it returns null, which ends the drain.
 */
package unnamed;

/**
 * A channel that values are taken from; poll returns null once nothing is left.
 */
public interface ChannelSource {
    Object poll();
}
