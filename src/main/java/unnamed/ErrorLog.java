package unnamed;

/**
 * The log that loading errors go to.
 */
public final class ErrorLog {
}
