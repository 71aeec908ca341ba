package unnamed;

/**
 * A reply sent to the EGL thread.
 */
public class Reply {
}
