/*
 * Unchecked, so it needs no throws clause; keeps the components of the cycle as a field and also
 * puts them in the message.
 */
package unnamed;

import java.util.List;

/**
 * Thrown when components depend on each other in a cycle.
 */
public final class DependencyCycleException extends RuntimeException {
    public final List<ComponentInfo> componentsInCycle;

    public DependencyCycleException(List<ComponentInfo> componentsInCycle) {
        // The list's text is built into the message once, here, so later changes to the list do
        // not alter it.
        super("Dependency cycle detected: " + componentsInCycle);
        this.componentsInCycle = componentsInCycle;
    }
}
