package unnamed;

/**
 * How a decoder was reused for a new format.
 */
public final class FormatFlags {
}
