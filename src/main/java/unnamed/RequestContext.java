package unnamed;

/**
 * The request an ItemMapper maps.
 */
public class RequestContext {
}
