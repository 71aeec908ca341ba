/*
 * Holds a kind, a token request that always fails, and a stream target made of a host and two
 * ports.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

/**
 * Sends requests to a service. No token service is reachable from this app, so a token request
 * fails with SERVICE_NOT_AVAILABLE.
 */
public class RequestClient {
    public final int kind;

    public RequestClient(int kind) {
        this.kind = kind;
    }

    /**
     * The arguments are ignored. The returned Task has already failed with an IOException of
     * SERVICE_NOT_AVAILABLE, so its listeners take their failure path.
     */
    public Task requestToken(String id, String authorizedEntity, Bundle extras, String scope) {
        return Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
    }

    public VideoConfig videoConfig;
    public AudioConfig audioConfig;
    public StreamOption streamOption;
    public String host;
    public int videoPort;
    public int audioPort;

    /** Points the stream at the PC: video to videoPort and audio to audioPort of host. */
    public void connect(android.content.Context context, String host, int videoPort, int audioPort) {
        // Only the three values are recorded; no socket or stream is opened here. host stays null
        // and the ports 0 until the first call.
        this.host = host;
        this.videoPort = videoPort;
        this.audioPort = audioPort;
    }
}
