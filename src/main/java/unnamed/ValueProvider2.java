/*
 * Adds a getter, a delegate and a get method to both parent interfaces.
 */
package unnamed;

public interface ValueProvider2 extends ValueProvider, CancelAction {

    ListenerAdapter2 getGetter();

    Object getDelegate();

    Object get();
}
