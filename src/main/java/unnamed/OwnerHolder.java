/*
 * Holds a final reference to a LifecycleObserverState set at construction.
 */
package unnamed;

public final class OwnerHolder
{
    public final LifecycleObserverState owner;

    public OwnerHolder(LifecycleObserverState instance)
    {
        this.owner = instance;
    }
}
