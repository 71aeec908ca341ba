package unnamed;

/**
 * A step of a mirroring connection; kind 2 is the device being connected already.
 */
public final class ConnectedAction implements Runnable {
    public final MirroringEventHandler connection;
    public final int kind;

    public ConnectedAction(MirroringEventHandler connection, int kind) {
        this.connection = connection;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only kind 2 does anything; every other kind runs as a no-op.
        if (kind == 2) {
            // Passes the connection's own device field, read when the task runs.
            connection.onDeviceReady(connection.device);
        }
    }
}
