// Stands in for androidx's renamed key sequence, whose keys KeyTrieNode indexes by depth.
package unnamed;

public interface KeySequence {
    int keyAt(int index);
}
