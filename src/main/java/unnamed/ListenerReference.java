package unnamed;

/**
 * A listener that a key identifies.
 */
public interface ListenerReference {
}
