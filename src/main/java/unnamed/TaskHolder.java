/*
 * owner and kind are fixed at construction; controller starts null and is assigned separately
 * afterwards.
 */
package unnamed;

/**
 * Holds an owner and, for the interstitial reload (ObfuscatedRunner kinds 4 and 5), its
 * controller.
 */
public final class TaskHolder {
    public final Object owner;
    public final int kind;
    public InterstitialAdController controller;

    public TaskHolder(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
