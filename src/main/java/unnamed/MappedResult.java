package unnamed;

/**
 * The result of an ItemMapper.
 */
public class MappedResult {
}
