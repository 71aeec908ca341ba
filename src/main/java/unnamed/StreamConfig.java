/*
 * A mutable holder that the caller fills field by field. toJson then turns it into one object
 * holding nested video and audio objects, a keys array, and two top-level settings. Within each
 * group, field names map one-to-one to JSON keys.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * The stream the phone offers the TV: video and audio formats and the MKI keys.
 */
public class StreamConfig {
    public String videoCodec;
    public int videoClockRate;
    public int videoFramerate;
    public int videoWidth;
    public int videoHeight;
    public int videoActiveWidth;
    public int videoActiveHeight;
    public String videoOrientation;
    public String audioCodec;
    public int audioClockRate;
    public int audioFrequency;
    public String audioStreamMuxConfig;
    public int audioChannels;
    public List mkiList;
    public boolean uibcEnabled;
    public String screenOrientation;

    /**
     * Builds fresh objects on every call, so later field changes need another call.
     */
    public JSONObject toJson() throws JSONException {
        JSONObject video = new JSONObject();
        // JSONObject.put with a null value removes the key, so an unset codec, orientation or mux
        // string is missing from the output.
        video.put("codec", videoCodec);
        video.put("clockRate", videoClockRate);
        video.put("framerate", videoFramerate);
        video.put("width", videoWidth);
        video.put("height", videoHeight);
        video.put("activeWidth", videoActiveWidth);
        video.put("activeHeight", videoActiveHeight);
        video.put("orientation", videoOrientation);
        JSONObject audio = new JSONObject();
        audio.put("codec", audioCodec);
        audio.put("clockRate", audioClockRate);
        audio.put("frequency", audioFrequency);
        audio.put("streamMuxConfig", audioStreamMuxConfig);
        audio.put("channels", audioChannels);
        JSONArray keys = new JSONArray();
        // A null key list still produces an empty keys array; the key is never left out.
        if (mkiList != null) {
            for (Object item : mkiList) {
                // Each list element must be an MkiEntry, or the cast throws ClassCastException.
                MkiEntry entry = (MkiEntry) item;
                JSONObject key = new JSONObject();
                key.put("mki", entry.mkiEncoded);
                key.put("key", entry.encryptedKey);
                keys.put(key);
            }
        }
        JSONObject json = new JSONObject();
        json.put("video", video);
        json.put("audio", audio);
        json.put("keys", keys);
        json.put("uibcEnabled", uibcEnabled);
        json.put("screenOrientation", screenOrientation);
        return json;
    }
}
