/*
 * Accepts every edit unchanged.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * An input filter that leaves the text for emoji processing; it changes nothing itself.
 */
public final class EmojiInputFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Returning null tells the framework to keep the source text as typed.
        return null;
    }
}
