/*
 * Holds the ChannelFragment it was created for in a final field; it has no behaviour itself.
 */
package unnamed;

/**
 * The channel page's retry hook.
 */
public final class Observer {
    public final ChannelFragment fragment;

    public Observer(ChannelFragment fragment) {
        this.fragment = fragment;
    }
}
