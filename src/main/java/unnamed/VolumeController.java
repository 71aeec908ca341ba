/*
 * enabled starts false and is a plain public flag; subclasses implement apply.
 */
package unnamed;

/**
 * Applies the volume of a player while enabled.
 */
public abstract class VolumeController {
    public boolean enabled;

    /** Applies the current volume setting. */
    public abstract void apply();
}
