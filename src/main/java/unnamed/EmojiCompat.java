/*
 * One shared instance whose processing returns its input unchanged.
 */
package unnamed;

/**
 * Emoji processing of text. No emoji font is loaded in this build, so text comes back as it is.
 */
public final class EmojiCompat {
    public static final EmojiCompat INSTANCE = new EmojiCompat();

    public static EmojiCompat get() {
        return INSTANCE;
    }

    /**
     * Processes the characters start..end of text.
     */
    public CharSequence f(int start, int end, CharSequence text) {
        // start and end are ignored, and the same CharSequence object is returned, so any spans on
        // it survive.
        return text;
    }
}
