/*
 * Mutable holder of one id string, null until assigned.
 */
package unnamed;

/**
 * Identifies one work item.
 */
public final class KeyInfo {
    public String id;
}
