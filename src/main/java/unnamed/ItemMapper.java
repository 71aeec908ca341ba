/*
 * Turns a RequestContext into a MappedResult through one method, so a lambda can implement it.
 */
package unnamed;

public interface ItemMapper {
    MappedResult map(RequestContext context);
}
