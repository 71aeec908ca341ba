package unnamed;

/**
 * A parent fragment that takes the ad requests of its child fragments (RemoteFragment).
 */
public interface ParentListener {
}
