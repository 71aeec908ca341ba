/*
 * allFactories receives the full list of factories as a raw List.
 */
package unnamed;

import java.util.List;

/**
 * Creates the Main dispatcher; the factory of highest priority is used.
 */
public interface DispatcherFactory {
    int getPriority();

    MainDispatcher createDispatcher(List allFactories);

    String errorHint();
}
