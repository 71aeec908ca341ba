/*
 * A callback that receives each TransitionBase step passed to visit.
 */
package unnamed;

/**
 * Visits transition steps.
 */
public interface Visitor {
    void visit(TransitionBase transition);
}
