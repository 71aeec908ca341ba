/*
 * Immutable link from a banner load back to its controller.
 */
package unnamed;

/**
 * The banner request a Pangle banner load belongs to.
 */
public final class BannerAdHolder {
    public final BannerAdController controller;

    public BannerAdHolder(BannerAdController controller) {
        this.controller = controller;
    }
}
