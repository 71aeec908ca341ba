/*
 * readReference prefers a resource id. When that lookup returns -1, whether from the attribute or
 * as the default, it falls back to the plain integer value, defaulting to -1.
 */
package unnamed;

import android.content.res.TypedArray;

/**
 * Reads attribute values that may be a reference or a plain id.
 */
public final class AttributeReader {
    private AttributeReader() {
    }

    public static int readReference(TypedArray array, int index, int defaultValue) {
        int id = array.getResourceId(index, defaultValue);
        return id == -1 ? array.getInt(index, -1) : id;
    }
}
