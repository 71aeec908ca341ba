package unnamed;

/**
 * A list of media periods.
 */
public interface ItemList extends java.util.List {
}
