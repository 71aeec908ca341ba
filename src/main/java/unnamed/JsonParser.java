/*
 * Builds a new Gson on every call and maps the JSON text onto SSChannel; malformed text makes Gson
 * throw.
 */
package unnamed;

import com.brimevo.remotecontrol.remote.samsung.model.SSChannel;
import com.google.gson.Gson;

/**
 * Reads a Samsung websocket message into its SSChannel model.
 */
public final class JsonParser {
    public final Object parse(String text) {
        return new Gson().fromJson(text, SSChannel.class);
    }
}
