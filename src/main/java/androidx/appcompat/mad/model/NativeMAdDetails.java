/*
 * Plain holder of one house ad's text and URLs, filled field by field; the has* checks report
 * whether title, body and call-to-action carry any text.
 */
package androidx.appcompat.mad.model;

import android.text.TextUtils;

/**
 * A house (MAD) native ad; largeImageAllowed allows the large image.
 */
public class NativeMAdDetails {
    public String title;
    public String iconUrl;
    public String advertiser;
    public String body;
    public String mediaUrl;
    public String callToAction;
    public String link;
    public String imageUrl;
    public boolean largeImageAllowed;

    /**
     * TextUtils.isEmpty treats null and "" alike, so an unset field and an empty one both count as
     * missing, while a string of spaces counts as present.
     */
    public final boolean hasTitle() {
        return !TextUtils.isEmpty(title);
    }

    public final boolean hasBody() {
        return !TextUtils.isEmpty(body);
    }

    public final boolean hasCallToAction() {
        return !TextUtils.isEmpty(callToAction);
    }
}
