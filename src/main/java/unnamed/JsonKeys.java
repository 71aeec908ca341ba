/*
 * Holds two prebuilt JsonReader.Options name selectors, built once at class load: one for "ef" and
 * one for "ty" then "v".
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class JsonKeys {
    public static final JsonReader.Options efKey;
    public static final JsonReader.Options tyVKeys;

    static {
        efKey = JsonReader.Options.of("ef");
        // Selection returns the matched name's index, so "ty" gives 0 and "v" gives 1.
        tyVKeys = JsonReader.Options.of("ty", "v");
    }
}
