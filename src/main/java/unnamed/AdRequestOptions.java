package unnamed;

/**
 * Options of a banner or native slot request.
 */
public class AdRequestOptions extends AdOptions {
}
