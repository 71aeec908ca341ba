/*
 * Copies forceToTestMode once at construction, so later changes to the options are not seen.
 */
package unnamed;

/**
 * The parameters of a consent information update.
 */
public final class ConsentRequestParams {
    public final boolean testMode;

    public ConsentRequestParams(SessionOptions options) {
        this.testMode = options.forceToTestMode;
    }
}
