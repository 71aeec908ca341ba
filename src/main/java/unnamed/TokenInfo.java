/*
 * Immutable token record plus a static helper that turns a token, a version and a timestamp into a
 * JSON string for storage.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A stored instance-id token with the app version and time it was issued for.
 */
public final class TokenInfo {
    public final String token;
    public final String appVersion;
    public final long timestamp;

    public TokenInfo(String token, String appVersion, long timestamp) {
        this.token = token;
        this.appVersion = appVersion;
        this.timestamp = timestamp;
    }

    /**
     * The stored form of a token, or null when it cannot be written.
     */
    public static String extract(String token, String appVersion, long timestamp) {
        try {
            JSONObject json = new JSONObject();
            // A null token or appVersion leaves that key out, because JSONObject.put with a null
            // value removes the key.
            json.put("token", token);
            json.put("appVersion", appVersion);
            json.put("timestamp", timestamp);
            return json.toString();
        } catch (JSONException e) {
            // A JSONException gives null, so callers must check the result before storing it.
            return null;
        }
    }
}
