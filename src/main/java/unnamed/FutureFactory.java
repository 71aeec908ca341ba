package unnamed;

/**
 * Makes the futures of foreground updates.
 */
public interface FutureFactory {
}
