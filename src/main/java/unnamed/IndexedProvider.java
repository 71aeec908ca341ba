/*
 * Holds one int index, fixed when the object is created.
 */
package unnamed;

public final class IndexedProvider {
    public final int index;

    public IndexedProvider(int index) {
        this.index = index;
    }
}
