package unnamed;

/**
 * Read access to a lite message.
 */
public interface LiteMessageView {
}
