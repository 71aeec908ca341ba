/*
 * Plain fields read by track scoring; g, h, i, j, X and Y start at their type's largest value, and
 * the rest start at zero, false or null.
 */
package unnamed;

/**
 * Track selection limits and preferences as the track scores read them.
 */
public final class TrackSelectorParameters {
    public int g = Integer.MAX_VALUE;
    public int h = Integer.MAX_VALUE;
    public float i = Float.MAX_VALUE;
    public int j = Integer.MAX_VALUE;
    public int k;
    public int l;
    public float m;
    public int n;
    public ImmutableList S;
    public ImmutableList a;
    public ImmutableList e0;
    public int b;
    public int X = Integer.MAX_VALUE;
    public int Y = Integer.MAX_VALUE;
    public boolean f0;
}
