/*
 * Collects a backend name and a priority, and build copies them with extras into a new
 * DeliveryContext.
 */
package unnamed;

public final class ContextBuilder {
    public String backendName;
    public DeliveryPriority priority;
    public byte[] extras;

    public void setBackendName(String backendName) {
        this.backendName = backendName;
    }

    public void setPriority(DeliveryPriority priority) {
        this.priority = priority;
    }

    /**
     * Each call makes a fresh DeliveryContext from the fields as they are then, so later setter
     * calls leave contexts already built unchanged.
     */
    public DeliveryContext build() {
        DeliveryContext context = new DeliveryContext();
        context.backendName = backendName;
        context.priority = priority;
        context.extras = extras;
        return context;
    }
}
