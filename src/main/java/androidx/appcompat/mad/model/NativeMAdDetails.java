package androidx.appcompat.mad.model;

import android.text.TextUtils;

/**
 * A house (MAD) native ad: a title, b icon url, c advertiser, d body, e media url, f call to
 * action, g link, j image url; k allows the large image.
 */
public class NativeMAdDetails {
    public String a;
    public String b;
    public String c;
    public String d;
    public String e;
    public String f;
    public String g;
    public String j;
    public boolean k;

    /** Has a title. */
    public final boolean e() {
        return !TextUtils.isEmpty(a);
    }

    /** Has a body. */
    public final boolean b() {
        return !TextUtils.isEmpty(d);
    }

    /** Has a call to action. */
    public final boolean d() {
        return !TextUtils.isEmpty(f);
    }
}
