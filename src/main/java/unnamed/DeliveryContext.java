/*
 * Mutable fields, with priority DEFAULT unless changed; builder hands out a fresh ContextBuilder
 * on each call.
 */
package unnamed;

/**
 * Where and how urgently an event goes.
 */
public final class DeliveryContext {
    public String backendName;
    public byte[] extras;
    public DeliveryPriority priority = DeliveryPriority.DEFAULT;

    public static ContextBuilder builder() {
        return new ContextBuilder();
    }
}
