/*
 * Immutable description of a property: receiver, declaring class, name, signature and flags fixed
 * at construction; subclasses supply computeReflected to produce the reflected callable.
 */
package unnamed;

/**
 * A reference to a property: its receiver, owner class, name and signature.
 */
public abstract class PropertyReferenceBase implements ReflectedCallable {
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    public PropertyReferenceBase(Object receiver, Class owner, String name, String signature, int flags) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    public abstract ReflectedCallable computeReflected();
}
