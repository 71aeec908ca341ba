/*
 * Prebuilt JsonReader key sets: one with a single name, one with four.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class ConfigKeys {
    public static final JsonReader.Options singleKey = JsonReader.Options.of("a");

    public static final JsonReader.Options multiKey  = JsonReader.Options.of("fc", "sc", "sw", "t");

}
