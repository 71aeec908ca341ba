/*
 * Holds one shared Transition built from five short field name strings.
 */
package unnamed;

public abstract class ProtoFieldNames {
    public static final Transition FIELD_NAMES = Transition.of("nm", "p", "s", "r", "hd");
}
