/*
 * Exposes a media route provider service's messenger, descriptor sink and debug flag to outside
 * code; sendReply builds one IPC message and sends it to a client.
 */
package unnamed;

import android.app.Service;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

/**
 * The media route provider service that DispatchHolder kind 5 serves (the AndroidX class keeps
 * these members package-private): receiveMessenger is the messenger clients bind to,
 * descriptorSink receives each published descriptor, DEBUG turns on debug logging.
 */
public abstract class MediaRouteProviderService extends Service {
    /**
     * Static, so the flag applies to every instance of the service at once.
     */
    public static boolean DEBUG;
    public Messenger receiveMessenger;
    public DescriptorSink descriptorSink;

    /**
     * Receives the descriptor that the service publishes.
     */
    public interface DescriptorSink {
        void onDescriptorChanged(RouteDescriptorState descriptor);
    }

    /**
     * Makes sure the provider exists before a client binds.
     */
    public void ensureProvider() {
    }

    /**
     * Sends one message to a client; a client that has gone away is ignored.
     */
    public static void sendReply(Messenger messenger, int what, int requestId, int arg, Object obj, Bundle data) {
        // obtain reuses a pooled Message instead of allocating a new one each time.
        Message message = Message.obtain();
        message.what = what;
        // The request id goes in arg1, so the client can match this reply to its request.
        message.arg1 = requestId;
        message.arg2 = arg;
        message.obj = obj;
        message.setData(data);
        try {
            messenger.send(message);
        } catch (RemoteException ignored) {
        }
    }
}
