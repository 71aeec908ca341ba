/*
 * Copies the two orientation fields of a DisplayState into a new JSON object for the TV.
 * JSONObject.put declares JSONException; here it is rethrown unchecked as IllegalStateException,
 * so callers need no try block.
 */
package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the screen-info message sent to the TV.
 */
public final class ScreenInfoMessages {
    private ScreenInfoMessages() {
    }

    public static JSONObject toJson(Context context, DisplayState state) {
        JSONObject message = new JSONObject();
        try {
            message.put("displayOrientation", state.displayOrientation);
            message.put("supportedOrientation", state.supportedOrientation);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return message;
    }
}
