/*
 * Parses the query of a URI string once, in the constructor, into a name-to-value map that the
 * getters read with defaults.
 */
package unnamed;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

/**
 * Key/value settings sent by the promo server as the query of a URI, e.g.
 * "app://promo?promo_title=...&NATIVE_AD_PRIORITY=ADM,MAD".
 */
public final class PromoConfig {
    public String source;
    public Map<String, String> values = new HashMap<>();

    public PromoConfig(String source) {
        this.source = source;
        // Any parse failure is swallowed, leaving the map empty or partly filled, so the getters
        // then return their defaults.
        try {
            Uri uri = Uri.parse(source);
            for (String name : uri.getQueryParameterNames()) {
                // getQueryParameter gives the first decoded value, so a repeated name keeps its
                // first value.
                values.put(name, uri.getQueryParameter(name));
            }
        } catch (Throwable ignored) {
        }
    }

    public String getString(String key, String def) {
        String value = values.get(key);
        return value != null ? value : def;
    }

    public boolean getBoolean(String key, boolean def) {
        String value = values.get(key);
        // "true" in any case or "1" gives true; "yes" or "0" gives false; a missing key gives def.
        return value != null ? Boolean.parseBoolean(value) || "1".equals(value) : def;
    }
}
