/*
 * A merge of several child writes at a path, which can be narrowed to one child by descend. It
 * returns null when the child is unaffected. It returns an overwrite when the child's writes hold
 * a value at their root, and otherwise a smaller merge. For example, a merge at path a/b descends
 * through "a" to a merge at b, and through "c" to null.
 */
package unnamed;

public final class MergeNode extends TreeOperation
{
    public final WriteSet children;
    
    public MergeNode(final OpSource source, final DataPath path, final WriteSet children) {
        super(OpType.Merge, source, path);
        this.children = children;
    }
    
    @Override
    public final TreeOperation descend(final ChildName childName) {
        final DataPath path = (DataPath)this.path;
        int flag;
        // At the merge point itself, the child's writes are picked out of the write set.
        if (path.isEmpty()) {
            final WriteSet childWrites = this.children.childWrites(new DataPath(childName));
            flag = (childWrites.tree.isEmpty() ? 1 : 0);
            if (flag != 0) {
                return null;
            }
            final WriteTree tree = childWrites.tree;
            // The flag is 1 when the child's write tree holds a value at its root. In that case
            // the whole child is replaced, and no merge is needed.
            flag = (((tree.value == null) ? 1 : 0) ^ 0x1);
            final OpSource source = (OpSource)this.source;
            final DataPath empty = DataPath.EMPTY;
            if (flag != 0) {
                return new OverwriteNode(source, empty, (DataNode)tree.value);
            }
            return new MergeNode(source, empty, childWrites);
        }
        else {
            // A non-empty path only reaches one child, its first segment.
            if (!path.front().equals(childName)) {
                return null;
            }
            return new MergeNode((OpSource)this.source, path.popFront(), this.children);
        }
    }
    
    @Override
    public final String toString() {
        return "Merge { path=" + (DataPath)this.path + ", source=" + (OpSource)this.source + ", children=" + this.children + " }";
    }
}
