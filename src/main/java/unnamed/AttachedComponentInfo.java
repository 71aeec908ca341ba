package unnamed;

/**
 * What a component is attached to.
 */
public class AttachedComponentInfo {
}
