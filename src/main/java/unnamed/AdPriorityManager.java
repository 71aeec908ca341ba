/*
 * Singleton holding the native and interstitial network orders. The two set methods resolve a
 * string, parse it into AdFormat values and replace the list. getAdNetwork and getMaxAdCount then
 * read that list. Both lists start as ADM alone until a set call runs.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The order in which native and interstitial ads try the networks, as comma-joined names (e.g.
 * "ADM,PANGLE,MAD"): the remote NATIVE_AD_PRIORITY / INTERS_AD_PRIORITY, else the stored default
 * that CleverAdActivity sets, else ADM alone.
 */
public final class AdPriorityManager {
    private static final AdPriorityManager instance = new AdPriorityManager();
    public static String defaultNativePriority = "ADM";
    public static String defaultIntersPriority = "ADM";
    public List<AdFormat> nativePriority = Collections.singletonList(AdFormat.ADM);
    public List<AdFormat> intersPriority = Collections.singletonList(AdFormat.ADM);

    public static AdPriorityManager getInstance() {
        return instance;
    }

    public static String joinAdNetworks(List<AdFormat> networks) {
        if (networks == null) {
            // null gives the empty string; [ADM, PANGLE] gives "ADM,PANGLE".
            return "";
        }
        List<String> names = new ArrayList<>();
        for (AdFormat network : networks) {
            names.add(network.name());
        }
        return TextUtils.join(",", names);
    }

    public static List<AdFormat> parse(String joined) {
        List<AdFormat> networks = new ArrayList<>();
        if (joined != null) {
            for (String name : joined.split(",")) {
                try {
                    // Names are trimmed and upper-cased, and unknown ones are dropped: " adm, foo
                    // ,Pangle" gives [ADM, PANGLE]. A string with no known name gives an empty
                    // list, for which getAdNetwork returns NONE.
                    networks.add(AdFormat.valueOf(name.trim().toUpperCase()));
                } catch (IllegalArgumentException ignored) {
                }
            }
        }
        return networks;
    }

    private static String resolve(Context context, String remoteKey, String storedKey, String def) {
        String value = ConfigFetcher.getInstance().getString(remoteKey, null);
        // A blank remote value falls through to the stored key, and a blank stored value to def. A
        // null context skips the stored step.
        if (HtmlTagList.isBlank(value) && context != null) {
            value = AdLogger.getString(context, storedKey, null);
        }
        return HtmlTagList.isBlank(value) ? def : value;
    }

    public void setNativeAdPriority(Context context) {
        nativePriority = parse(resolve(context, "NATIVE_AD_PRIORITY", "KEY_DEFAULT_NATIVE_AD", defaultNativePriority));
    }

    public void setIntersAdPriority(Context context, String priority) {
        // A non-null priority is parsed as given, skipping the remote and stored lookups.
        intersPriority = parse(priority != null ? priority : resolve(context, "INTERS_AD_PRIORITY", "KEY_DEFAULT_INTERS_AD", defaultIntersPriority));
    }

    public int getMaxAdCount(boolean inters) {
        return (inters ? intersPriority : nativePriority).size();
    }

    /**
     * The network at index, or NONE past the end of the list.
     */
    public AdFormat getAdNetwork(int index, boolean inters) {
        List<AdFormat> networks = inters ? intersPriority : nativePriority;
        // Out-of-range indices, negative ones included, give NONE, so a caller can step the index
        // up until it sees NONE.
        return index >= 0 && index < networks.size() ? networks.get(index) : AdFormat.NONE;
    }
}
