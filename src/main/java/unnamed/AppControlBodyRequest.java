/*
 * Request whose body calls setActiveApp with the stored command as the uri.
 */
package unnamed;

import com.android.volley.Response;
import org.json.JSONObject;

/**
 * Starts the application with the given uri through /sony/appControl.
 */
public final class AppControlBodyRequest extends SonyRequest {
    public final String command;

    public AppControlBodyRequest(SonyRemoteController controller, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String command) {
        super(controller, url, listener, errorListener);
        this.command = command;
    }

    @Override
    public String body() {
        // JSONObject.quote escapes the command and adds the surrounding quotes, so a uri with
        // quotes or backslashes still yields valid JSON; the id 601 is fixed.
        return "{\"id\":601,\"method\":\"setActiveApp\",\"version\":\"1.0\",\"params\":[{\"uri\":" + JSONObject.quote(command) + "}]}";
    }
}
