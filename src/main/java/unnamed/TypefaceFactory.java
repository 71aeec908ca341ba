/*
 * Adapts FontInfo wrappers to TypefaceCompat by copying the wrapped FontsContractCompat infos into
 * a new array in the same order.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.graphics.TypefaceCompat;
import androidx.core.provider.FontsContractCompat;

/**
 * Builds a typeface from fetched fonts.
 */
public class TypefaceFactory {
    public static final TypefaceFactory impl = new TypefaceFactory();

    public Typeface createFromFonts(Context context, FontInfo[] fonts, int style) {
        FontsContractCompat.FontInfo[] infos = new FontsContractCompat.FontInfo[fonts.length];
        for (int i = 0; i < fonts.length; i++) {
            infos[i] = fonts[i].info;
        }
        // No cancellation signal is passed, so the build cannot be cancelled once started.
        return TypefaceCompat.createFromFontInfo(context, null, infos, style);
    }
}
