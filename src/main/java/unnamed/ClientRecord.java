/*
 * Per-client state of a route provider service connection. The owning service, the client's
 * Messenger, its id and its package name are fixed at construction; descriptorState is the only
 * field that can change afterwards.
 */
package unnamed;

import android.os.Bundle;
import android.os.Messenger;

/**
 * A client bound to the route provider service.
 */
public final class ClientRecord {
    public final DispatchHolder service;
    public final Messenger messenger;
    public final int clientId;
    public final String packageName;
    public RouteDescriptorState descriptorState;

    public ClientRecord(DispatchHolder service, Messenger messenger, int clientId, String packageName) {
        this.service = service;
        this.messenger = messenger;
        this.clientId = clientId;
        this.packageName = packageName;
    }

    public Bundle createDescriptorBundle(Object descriptor) {
        Bundle bundle = new Bundle();
        // The descriptor goes in as its String.valueOf text under the key "descriptor", so a null
        // descriptor is stored as "null".
        bundle.putString("descriptor", String.valueOf(descriptor));
        return bundle;
    }

    @Override
    public String toString() {
        // The text names the messenger's binder, so two records on the same binder print the same.
        return "Client connection " + messenger.getBinder();
    }
}
