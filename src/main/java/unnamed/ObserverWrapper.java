/*
 * Callback interface that receives the set of invalidated table ids for one observer.
 */
package unnamed;

/**
 * Tells one observer which of its tables changed.
 */
public interface ObserverWrapper {
    void notifyByTableInvalidStatus(java.util.Set invalidatedTableIds);
}
