package unnamed;

/**
 * An event to send through a transport.
 */
public final class TransportEvent {
    public Object payload;
}
