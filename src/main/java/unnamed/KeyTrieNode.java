/*
 * Trie node whose children are looked up by int keys taken from a KeySequence, one key per level.
 */
package unnamed;

import android.util.SparseArray;

public final class KeyTrieNode {
    public final SparseArray children;
    public KeySequence value;

    public KeyTrieNode(int i) {
        this.children = new SparseArray(i);
    }

    /**
     * Starting at depth 0 with maxDepth 1, keys at indices 0 and 1 are followed and the sequence
     * lands two levels down; a later insert with the same keys overwrites it.
     */
    public final void insert(KeySequence value, int depth, int maxDepth) {
        int childKey = value.keyAt(depth);
        SparseArray sparseArray = this.children;
        KeyTrieNode orCreateNode = sparseArray == null ? null : (KeyTrieNode) sparseArray.get(childKey);
        if (orCreateNode == null) {
            orCreateNode = new KeyTrieNode(1);
            sparseArray.put(value.keyAt(depth), orCreateNode);
        }
        if (maxDepth > depth) {
            orCreateNode.insert(value, depth + 1, maxDepth);
        } else {
            orCreateNode.value = value;
        }
    }
}
