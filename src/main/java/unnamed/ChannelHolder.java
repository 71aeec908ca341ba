/*
 * Groups one pipeline's parts: the source and decoder fixed at construction, a growable list of
 * subscriptions, the tab callback, and an optional channel that can be switched active or
 * inactive.
 */
package unnamed;

import androidx.browser.customtabs.CustomTabsCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * A pipeline: its wrapped source, its decoder, the subscriptions added to it and the callback
 * told when its message channel is ready.
 */
public class ChannelHolder {
    public final Wrapper source;
    public final ContextSource decoder;
    public final List<PlayerHolder> subscriptions = new ArrayList<>();
    public CustomTabsCallback callback;

    public ChannelHolder(Wrapper source, ContextSource decoder) {
        this.source = source;
        this.decoder = decoder;
    }

    public Activatable channel;

    public interface Activatable {
        void setActive(boolean active);
    }
}
