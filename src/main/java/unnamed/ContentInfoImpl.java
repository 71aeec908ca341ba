/*
 * Holds one platform ContentInfo, set once in the constructor and read through the public field.
 */
package unnamed;

import android.view.ContentInfo;

/**
 * Wraps a platform ContentInfo.
 */
public final class ContentInfoImpl {
    public final ContentInfo info;

    public ContentInfoImpl(ContentInfo info) {
        this.info = info;
    }
}
