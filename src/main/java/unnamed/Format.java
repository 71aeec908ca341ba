/*
 * Carries the fields track scoring reads; A, x, u, h, b0 and c0 start at -1.
 */
package unnamed;

/**
 * A media format as the track scores read it: a frame rate, sizes, bitrate, languages and flags.
 */
public final class Format {
    public float A = -1f;
    public int x = -1;
    public int u = -1;
    public int h = -1;
    public String l;
    public String c;
    public int e;
    public int d;
    public int b0 = -1;
    public int c0 = -1;

    /**
     * Width times height, or -1 when either is unknown.
     */
    public int e() {
        // With x at 1920 and h at 1080 the result is 2073600; a -1 in either gives -1.
        return x == -1 || h == -1 ? -1 : x * h;
    }
}
