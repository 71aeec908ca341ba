/*
 * Mutable carrier of one payload object, which starts null.
 */
package unnamed;

/**
 * An event to send through a transport.
 */
public class TransportEvent {
    public Object payload;
}
