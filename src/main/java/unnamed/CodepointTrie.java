/*
 * A trie keyed by codepoint with one SparseArray of children per node. insert walks or creates one
 * node per codepoint and stores the EmojiEntry on the last node of the sequence.
 */
package unnamed;

import android.util.SparseArray;

/**
 * A trie over codepoint sequences; the node at the end of a sequence holds its emoji.
 */
public final class CodepointTrie {
    public final SparseArray<CodepointTrie> children;
    public EmojiEntry entry;

    public CodepointTrie(int capacity) {
        // capacity only sizes this node's first array; children that insert creates start at 1.
        children = new SparseArray<>(capacity);
    }

    /**
     * Adds the codepoints of emoji from start to end, both included.
     */
    public void insert(EmojiEntry emoji, int start, int end) {
        int codepoint = emoji.codepointAt(start);
        CodepointTrie child = children.get(codepoint);
        if (child == null) {
            child = new CodepointTrie(1);
            children.put(codepoint, child);
        }
        // Recurses until start reaches end. For example, start 0 and end 2 make or reuse nodes for
        // codepoints 0, 1 and 2, and the entry lands on the third node, replacing any entry
        // already there.
        if (end > start) {
            child.insert(emoji, start + 1, end);
        } else {
            child.entry = emoji;
        }
    }
}
