package unnamed;

/**
 * Holds the chip group whose checked state changed.
 */
public final class ChipHolder {
    /** The ChipGroup. */
    public Object group;
}
