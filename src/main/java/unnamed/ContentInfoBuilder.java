/*
 * Collects extras, a link URI and flags, then build yields the ContentInfoCompat; setters return
 * nothing, so calls cannot be chained.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

/**
 * Builds a ContentInfoCompat.
 */
public interface ContentInfoBuilder {
    void setExtras(Bundle extras);

    ContentInfoCompat build();

    void setLinkUri(Uri uri);

    void setFlags(int flags);
}
