/*
 * Opens a shell: stream for the command on the manager's current connection, waits on the channel
 * until it closes or 5 s pass, then closes it.
 */
package unnamed;

/**
 * Kind 1: runs a shell command on the Fire TV through the open ADB connection and waits up to
 * 5 s for it to finish. Nothing is sent while no connection is open.
 */
public final class LaunchRunnable implements Runnable {
    public final KeyStoreManager manager;
    public final String command;
    public final int kind;

    public LaunchRunnable(KeyStoreManager manager, String command, int kind) {
        this.manager = manager;
        this.command = command;
        this.kind = kind;
    }

    @Override
    public void run() {
        KeyStoreBacking store = manager.store;
        if (store == null) {
            return;
        }
        try {
            Channel channel = store.openChannel("shell:" + command);
            synchronized (channel) {
                // Checked under the channel lock, so a stream that has already closed costs no
                // wait; otherwise only a notify on the channel ends the wait early.
                if (!channel.closed) {
                    channel.wait(5000);
                }
            }
            channel.close();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
