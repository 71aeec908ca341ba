package unnamed;

/**
 * One registered component.
 */
public class ComponentEntry {
}
