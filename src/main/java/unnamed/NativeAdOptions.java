/*
 * Extends the shared request options with per-network layout ids and layout choices for native
 * ads.
 */
package unnamed;

/**
 * Native ad options: the layout per network and how the ad is laid out.
 */
public class NativeAdOptions extends AdRequestOptions {
    public int madLayoutId;
    public int unifiedLayoutId;
    public int pangleLayoutId;
    public boolean mediaFirst;
    public boolean medium;
    public int templateId;
}
