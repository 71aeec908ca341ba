/*
 * Gives indexed access to emoji sequences, one codepoint at a time.
 */
package unnamed;

/**
 * Emoji metadata: for each entry, the codepoints of its sequence.
 */
public interface MetadataList {
    int size();

    int codepointsLength(int index);

    int codepointAt(int index, int position);
}
