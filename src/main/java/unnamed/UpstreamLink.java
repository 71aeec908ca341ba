/*
 * Handle whose dispose ends the connection to the upstream source; the implementer decides what
 * that involves.
 */
package unnamed;

/**
 * The link to the upstream source; dispose cuts it.
 */
public interface UpstreamLink {
    void dispose();
}
