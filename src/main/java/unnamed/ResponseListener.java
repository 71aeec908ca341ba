/*
 * Parses the TV's application list from a Volley string response into ChannelItem objects and
 * hands them to the channel callbacks. onResponse reads the first inner array of result and builds
 * one item per app, with the uri as its id, a fixed source tag, the icon and the title. It then
 * either reports that no channels are available or posts a ChannelListUpdate of kind 21 on the
 * callbacks' dispatcher. Parse failures and network errors both end in callbacks.onError.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.brimevo.remotecontrol.remote.samsung.model.ChannelItem;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the Sony application list ({"result":[[{title, uri, icon}]]}) into channel items for
 * the channel page; the uri is kept as the item's app id for launching.
 */
public final class ResponseListener implements Response.Listener<String>, Response.ErrorListener {
    public final ChannelCallbacks callbacks;

    public ResponseListener(ChannelCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void onResponse(String response) {
        // A listener built without callbacks drops the response silently.
        if (callbacks == null) {
            return;
        }
        try {
            // A missing result key or an empty outer array throws JSONException, which the catch
            // below passes to onError.
            JSONArray apps = new JSONObject(response).getJSONArray("result").getJSONArray(0);
            List<ChannelItem> items = new ArrayList<>();
            for (int i = 0; i < apps.length(); i++) {
                JSONObject app = apps.getJSONObject(i);
                // optString gives an empty string for a missing field, so a partial entry still
                // yields an item.
                items.add(new ChannelItem(app.optString("uri"), "sony", app.optString("icon"), app.optString("title")));
            }
            if (items.isEmpty()) {
                callbacks.onChannelsUnavailable();
            } else {
                callbacks.dispatcher.post(new ChannelListUpdate(21, callbacks, items));
            }
        } catch (Throwable error) {
            callbacks.onError(error);
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (callbacks != null) {
            callbacks.onError(error);
        }
    }
}
