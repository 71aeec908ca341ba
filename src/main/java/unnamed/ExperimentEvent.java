/*
 * Read-only accessors for an experiment's ids, name, start time, time to live and payload.
 */
package unnamed;

/**
 * An experiment as a message names it.
 */
public interface ExperimentEvent {
    String getId();

    String getVariantId();

    String getName();

    long getStartTime();

    long getTtl();

    String getPayload();
}
