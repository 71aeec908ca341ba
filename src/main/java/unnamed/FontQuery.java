/*
 * An immutable wrapper of one FontRequest to send to a font provider.
 */
package unnamed;

import androidx.core.provider.FontRequest;

/**
 * A font to fetch from a font provider.
 */
public final class FontQuery {
    public final FontRequest request;

    public FontQuery(FontRequest request) {
        this.request = request;
    }
}
