package unnamed;

/**
 * Holds the cancel action of a pending seek.
 */
public final class SeekCancelHolder {
    /** The CancelAction of a pending seek. */
    public Object cancelAction;
}
