package unnamed;

/**
 * The source that an array-backed view belongs to.
 */
public interface SourceMapper {
}
