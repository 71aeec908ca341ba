/*
 * Builds the single main dispatcher once, during class initialisation. It reads an optional system
 * property, loads every DispatcherFactory from a service iterator, keeps the one with the highest
 * priority and asks it to create the dispatcher. If no factory exists, or creation throws or
 * returns null, initialisation throws IllegalStateException, and the class then cannot be used at
 * all.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public abstract class MainDispatcherLoader {
    public static final MainDispatcher mainDispatcher;

    static {
        MainDispatcher dispatcher = null;
        String property = null;
        try {
            // A SecurityException from the property read is swallowed, leaving property null.
            property = System.getProperty("kotlinx.coroutines.fast.service.loader");
        } catch (SecurityException unused) {
        }
        if (property != null) {
            Boolean.parseBoolean(property);
        }
        found:
        {
            Iterator iterator = Checks.serviceIterator();
            NullChecks.checkParameter(iterator, "<this>");
            SequenceAdapter adapter = new SequenceAdapter(iterator, 2);
            ItemSequence sequence = adapter;
            // Wraps the adapter in OnceSequence unless it already is one, then collects every
            // factory into a list. The same list is later handed to createDispatcher.
            List factories = SequenceUtils.toList(!(sequence instanceof OnceSequence) ? new OnceSequence(adapter) : sequence);
            // Pick the factory with the highest priority.
            Iterator factoryIterator = factories.iterator();
            Object best;
            if (!factoryIterator.hasNext()) {
                best = null;
            } else {
                best = factoryIterator.next();
                // A single factory is taken without reading its priority. Only a strictly higher
                // priority replaces best, so ties keep the earlier factory; for example,
                // priorities 1, 3, 3 pick the second.
                if (factoryIterator.hasNext()) {
                    int bestPriority = ((DispatcherFactory) best).getPriority();
                    do {
                        Object candidate = factoryIterator.next();
                        int priority = ((DispatcherFactory) candidate).getPriority();
                        if (bestPriority < priority) {
                            best = candidate;
                            bestPriority = priority;
                        }
                    } while (factoryIterator.hasNext());
                }
            }
            DispatcherFactory factory = (DispatcherFactory) best;
            Throwable failure = null;
            if (factory != null) {
                try {
                    dispatcher = factory.createDispatcher(factories);
                } catch (Throwable e) {
                    // A failed creation leaves dispatcher null, which ends in the exception below
                    // with this failure as its cause.
                    failure = e;
                    factory.errorHint();
                }
                if (dispatcher != null) {
                    // Leaving the labelled block skips the throw, so only a non-null dispatcher
                    // reaches the assignment below.
                    break found;
                }
            }
            // Reached when no factory exists, with a null cause, or when createDispatcher threw or
            // returned null.
            throw new IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'", failure);
        }
        mainDispatcher = dispatcher;
    }
}
