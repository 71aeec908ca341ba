/*
 * Holds the analytics connector that experiment changes go through.
 */
package unnamed;

/**
 * Sets the active experiment through analytics.
 */
public class ExperimentHandler {
    public AnalyticsConnector analytics;
}
