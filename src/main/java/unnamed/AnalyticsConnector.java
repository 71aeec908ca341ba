/*
 * Clears experiments or replaces them with an untyped list.
 */
package unnamed;

import java.util.List;

/**
 * The analytics side of experiments.
 */
public interface AnalyticsConnector {
    void clear();

    void setExperiments(List experiments);
}
