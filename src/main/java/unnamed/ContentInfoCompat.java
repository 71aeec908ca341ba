/*
 * Holds one ContentInfoImpl, fixed at construction and exposed directly as a public final field.
 */
package unnamed;

/**
 * Content that is being inserted, over its implementation.
 */
public final class ContentInfoCompat {
    public final ContentInfoImpl impl;

    public ContentInfoCompat(ContentInfoImpl impl) {
        this.impl = impl;
    }
}
