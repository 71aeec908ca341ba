/*
 * Wraps a JSONObject; toString delegates to JSONObject.toString, which gives compact JSON text.
 */
package unnamed;

import org.json.JSONObject;

/**
 * A config as JSON; toString gives the JSON text.
 */
public final class ConfigContainer {
    public final JSONObject json;

    public ConfigContainer(JSONObject json) {
        this.json = json;
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
