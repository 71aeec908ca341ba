/*
 * An immutable fetch outcome. fonts is typed Object although the constructor takes a FontInfo
 * array, so readers cast it back.
 */
package unnamed;

/**
 * The status of a font fetch (0 is success) and the fonts it returned.
 */
public final class FontFetchResult {
    public final int statusCode;
    public final Object fonts;

    public FontFetchResult(int statusCode, FontInfo[] fonts) {
        this.statusCode = statusCode;
        this.fonts = fonts;
    }
}
