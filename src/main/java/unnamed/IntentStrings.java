/*
 * A shared array of 34 String slots; every slot starts null.
 */
package unnamed;

/**
 * Hidden string table; the entries stay unset here and the callers' lookups fail softly.
 */
public final class IntentStrings {
    public static final String[] values = new String[34];
}
