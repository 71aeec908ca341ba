package unnamed;

/**
 * Describes a message type.
 */
public interface MessageInfo {
}
