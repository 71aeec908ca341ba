/*
 * Runnable that writes one length-delimited ping response carrying the client's pingCount to the
 * client's output stream.
 */
package unnamed;

import com.google.polo.wire.protobuf.RemoteProto;

/**
 * Answers the TV's last ping, whose value the read loop keeps in pingCount.
 */
public final class PingTask implements Runnable {
    public final UniMoteClient client;

    public PingTask(UniMoteClient client) {
        this.client = client;
    }

    @Override
    public void run() {
        // With no output stream yet, the task returns without sending.
        if (client.outputStream == null) {
            return;
        }
        try {
            RemoteProto.RemoteMessage.Builder builder = RemoteProto.RemoteMessage.newBuilder();
            builder.setPingResponse((RemoteProto.PingResponse) RemoteProto.PingResponse.newBuilder().setVal1(client.pingCount).build());
            ((RemoteProto.RemoteMessage) builder.build()).writeDelimitedTo(client.outputStream);
        } catch (Throwable e) {
            // Any failure, including a write to a closed stream, is only printed, so run never
            // throws to its caller.
            e.printStackTrace();
        }
    }
}
