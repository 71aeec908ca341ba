package unnamed;

/**
 * Listener of a checked state of a chip group.
 */
public interface ChipListener {
}
