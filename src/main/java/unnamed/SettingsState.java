/*
 * Mutable settings record with two constructors. The empty one leaves every field at its default;
 * the other sets the license URL, its override flag and the source factory. requestProperties
 * always starts as an empty HashMap that callers fill in place.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * A switchable setting with its listener; as a license request callback it holds the license
 * URL, whether that URL always wins, the source factory and the request properties.
 */
public final class SettingsState {
    public boolean enabled;
    public Object listener;
    public String licenseUrl;
    public boolean forceDefaultLicenseUrl;
    public HttpSourceFactory sourceFactory;
    public final Map<String, String> requestProperties = new HashMap<>();

    public SettingsState() {
    }

    public SettingsState(String licenseUrl, boolean forceDefaultLicenseUrl, HttpSourceFactory sourceFactory) {
        this.licenseUrl = licenseUrl;
        this.forceDefaultLicenseUrl = forceDefaultLicenseUrl;
        this.sourceFactory = sourceFactory;
    }
}
