/*
 * Plain mutable flags; dirty starts as an empty array, so a sized array must be assigned before
 * any index is used.
 */
package unnamed;

/**
 * Per-table dirty flags and a stale flag.
 */
public final class ResourceFlags {
    public boolean[] dirty = new boolean[0];
    public boolean stale;
}
