/*
 * Seeds a FieldBuilder with the simple class name; a null obj throws NullPointerException at
 * getClass.
 */
package unnamed;

public final class Describer {
    /**
     * Starts a description of obj, named by its class.
     */
    public static FieldBuilder describe(Object obj) {
        return new FieldBuilder(obj.getClass().getSimpleName());
    }
}
