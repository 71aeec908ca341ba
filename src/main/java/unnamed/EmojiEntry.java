/*
 * Reads one emoji's code points by index from the MetadataList held in repo.callbacks. codepoint
 * returns the first code point and length gives how many there are. Every call casts callbacks, so
 * any other type there throws ClassCastException.
 */
package unnamed;

/**
 * One emoji of the metadata list held by a holder (kind 4), read by index.
 */
public final class EmojiEntry {
    public final DispatchHolder repo;
    public final int index;

    public EmojiEntry(DispatchHolder repo, int index) {
        this.repo = repo;
        this.index = index;
    }

    public int codepoint() {
        return codepointAt(0);
    }

    public int codepointAt(int position) {
        return ((MetadataList) repo.callbacks).codepointAt(index, position);
    }

    public int length() {
        return ((MetadataList) repo.callbacks).codepointsLength(index);
    }
}
