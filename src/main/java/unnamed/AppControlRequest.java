/*
 * Request with a fixed body asking for the application list; the callbacks are only stored here.
 */
package unnamed;

import com.android.volley.Response;

/**
 * Asks /sony/appControl for the TV's application list.
 */
public final class AppControlRequest extends SonyRequest {
    public final ChannelCallbacks callbacks;

    public AppControlRequest(SonyRemoteController controller, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, ChannelCallbacks callbacks) {
        super(controller, url, listener, errorListener);
        this.callbacks = callbacks;
    }

    @Override
    public String body() {
        // The body never varies, so every instance sends identical bytes.
        return "{\"id\":60,\"method\":\"getApplicationList\",\"version\":\"1.0\",\"params\":[]}";
    }
}
