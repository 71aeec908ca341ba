/*
 * Accepts a new upstream link only when none is set yet.
 */
package unnamed;

/**
 * Checks that an upstream link is set only once.
 */
public final class LinkValidator {
    private LinkValidator() {
    }

    /**
     * True if next may be taken; a second link is disposed at once.
     */
    public static boolean validate(UpstreamLink current, UpstreamLink next) {
        // A null next is rejected without disposing anything; a duplicate is disposed so it
        // doesn't stay active.
        if (next == null) {
            return false;
        }
        if (current != null) {
            next.dispose();
            return false;
        }
        return true;
    }
}
