/*
 * Marker interface that extends ScopeBase and declares no members itself.
 */
package unnamed;

public interface ScopeProvider extends ScopeBase
{
}
