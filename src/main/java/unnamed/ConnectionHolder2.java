package unnamed;

/**
 * Holds a service and the intent it was started with; start() marks the mirroring stream as
 * started once its connection is prepared.
 */
public class ConnectionHolder2 {
    public final Object service;
    public final Object intent;
    public boolean started;

    public ConnectionHolder2(Object service, Object intent) {
        this.service = service;
        this.intent = intent;
    }

    public void start() {
        started = true;
    }
}
