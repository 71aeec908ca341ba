/*
 * Stands in for a map during Java serialization. The constructor flattens the entries into
 * parallel key and value arrays, and readResolve, which serialization calls after reading, returns
 * a map rebuilt through MapBuilder in place of this proxy.
 */
package unnamed;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;

public final class MapSerializationProxy implements Serializable {
    public final Object[] keys;
    public final Object[] values;

    public MapSerializationProxy(SourceMap sourceMap) {
        // Both arrays are sized from SizedMap.size, so iteration must yield exactly that many
        // entries. More entries would throw ArrayIndexOutOfBoundsException, and fewer would leave
        // null pairs at the end.
        int i = ((SizedMap) sourceMap).size;
        Object[] objArr = new Object[i];
        Object[] objArr2 = new Object[i];
        Iterator it = sourceMap.entrySet().iteratorImpl();
        int i2 = 0;
        while (it.hasNext()) {
            // Entry i goes to index i of both arrays, keeping iteration order. A map of 3 entries
            // yields two arrays of length 3.
            Map.Entry entry = (Map.Entry) it.next();
            objArr[i2] = entry.getKey();
            objArr2[i2] = entry.getValue();
            i2++;
        }
        this.keys = objArr;
        this.values = objArr2;
    }

    public final Object readResolve() {
        Object[] objArr = this.keys;
        boolean z = ((Object) objArr) instanceof ImmutableKeySet;
        Object[] objArr2 = this.values;
        if (!z) {
            // Rebuilds the map by re-putting each key at index i with the value at the same index,
            // presized to the array length.
            MapBuilder mapBuilder = new MapBuilder(objArr.length);
            for (int i = 0; i < objArr.length; i++) {
                mapBuilder.put(objArr[i], objArr2[i]);
            }
            return mapBuilder.build();
        }
        ImmutableKeySet keySet = (ImmutableKeySet) (Object) objArr;
        ImmutableValues valueCollection = (ImmutableValues) (Object) objArr2;
        MapBuilder mapBuilder2 = new MapBuilder(keySet.size());
        Iterator it = keySet.iteratorImpl();
        Iterator it2 = valueCollection.iteratorImpl();
        while (it.hasNext()) {
            mapBuilder2.put(it.next(), it2.next());
        }
        return mapBuilder2.build();
    }
}
