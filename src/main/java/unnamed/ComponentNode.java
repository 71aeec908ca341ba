/*
 * A node of the component dependency graph. Each link belongs in both sets: in the dependencies of
 * one node and in the dependents of the other. Because the node does not override equals, the
 * HashSets compare nodes by identity and a repeated edge collapses into one.
 */
package unnamed;

import java.util.HashSet;

/**
 * A component in the dependency graph, with its edges both ways.
 */
public final class ComponentNode {
    public final ComponentInfo component;
    public final HashSet<ComponentNode> dependencies = new HashSet<>();
    public final HashSet<ComponentNode> dependents = new HashSet<>();

    public ComponentNode(ComponentInfo component) {
        this.component = component;
    }
}
