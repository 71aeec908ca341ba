package unnamed;

/**
 * The extensions known when parsing a message.
 */
public final class ProtoExtensions {
}
