/*
 * Abstract lookup from a name to a LookupEntry, with size and emptiness queries.
 */
package unnamed;

public abstract class TypeLookup {

    public abstract boolean isEmpty();

    public abstract int size();

    public abstract LookupEntry lookup(String name);
}
