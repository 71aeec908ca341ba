/*
 * An immutable pair of raw JSON text and a kind number.
 */
package unnamed;

/**
 * The text of a configuration to read.
 */
public final class ConfigReader {
    public final String json;
    public final int kind;

    public ConfigReader(String json, int kind) {
        this.json = json;
        this.kind = kind;
    }
}
