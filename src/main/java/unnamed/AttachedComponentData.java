package unnamed;

/**
 * Data of an attached component.
 */
public class AttachedComponentData {
}
