/*
 * Parses the reader's json text as a JSON array and copies its elements, untyped and in order,
 * into a new list.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the configuration text, a JSON array, into the list of its entries.
 */
public final class ResultHandler {
    public final int kind;

    public ResultHandler(int kind) {
        this.kind = kind;
    }

    public List handle(ConfigReader reader) throws JSONException {
        // Text that is not a JSON array throws JSONException to the caller.
        JSONArray array = new JSONArray(reader.json);
        ArrayList list = new ArrayList(array.length());
        for (int i = 0; i < array.length(); i++) {
            list.add(array.get(i));
        }
        return list;
    }
}
