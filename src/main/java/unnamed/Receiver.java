/*
 * A Delegate that accepts payloads one at a time through deliver.
 */
package unnamed;

/**
 * Takes payloads.
 */
public interface Receiver extends Delegate {
    void deliver(Payload payload);
}
