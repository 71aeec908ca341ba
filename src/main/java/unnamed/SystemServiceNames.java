/*
 * A fixed array of 26 slots, every one null until assigned.
 */
package unnamed;

/**
 * Hidden string table; the entries stay unset here and the callers' lookups fail softly.
 */
public final class SystemServiceNames {
    public static final String[] names = new String[26];
}
