/*
 * Plain mutable holder; AdLoadChecker rejects a null or empty adUnitId.
 */
package unnamed;

/**
 * Options of one ad request: the network unit id, and test mode.
 */
public class AdOptions {
    public String adUnitId;
    public boolean forceToTestMode;
}
