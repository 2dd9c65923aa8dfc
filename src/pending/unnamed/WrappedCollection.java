/*
 * List view over the values stored under one key of a multimap, keeping the multimap's map entry
 * and totalSize in step with every change. A top-level view reads and writes its delegate
 * directly. When its delegate is empty, it adopts any collection the map now holds for the key; it
 * puts its delegate into the map on the first element and removes the key once it empties. Sublist
 * views forward these map operations to their parent. They throw ConcurrentModificationException
 * if the parent's delegate has been replaced since the sublist was created. Iterators and list
 * iterators are separate wrapper classes built around this view.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public class WrappedCollection extends AbstractCollection implements List {
    /**
     * owner and multimap are assigned the same object in the constructor, so size bookkeeping
     * through either one updates the same totalSize.
     */
    public final MultimapRoot owner;
    public final MultimapRoot multimap;
    public final Object key;
    public Collection delegate;
    /**
     * Null for a top-level view; for a sublist, the view whose delegate ancestorDelegate
     * snapshots.
     */
    public final WrappedCollection parent;
    public final Collection ancestorDelegate;

    @Override // java.util.List
    public final ListIterator listIterator() {
        refreshIfEmpty();
        return new WrappedListIterator(this);
    }

    @Override // java.util.List
    public final List subList(int i, int i2) {
        refreshIfEmpty();
        List subList = ((List) this.delegate).subList(i, i2);
        // Nested sublists are attached to this view's parent when it has one. Every sublist
        // therefore hangs from a single ancestor rather than forming a chain.
        WrappedCollection wrappedCollection = this.parent;
        if (wrappedCollection == null) {
            wrappedCollection = this;
        }
        MultimapRoot multimapRoot = this.owner;
        multimapRoot.getClass();
        return subList instanceof RandomAccess ? new WrappedRandomAccessList(multimapRoot, this.key, subList, wrappedCollection) : new WrappedCollection(multimapRoot, this.key, subList, wrappedCollection);
    }

    public WrappedCollection(MultimapRoot multimapRoot, Object obj, List list, WrappedCollection wrappedCollection) {
        this.owner = multimapRoot;
        this.multimap = multimapRoot;
        this.key = obj;
        this.delegate = list;
        this.parent = wrappedCollection;
        // The parent's delegate is recorded at construction so that refreshIfEmpty can detect a
        // later replacement of it.
        this.ancestorDelegate = wrappedCollection == null ? null : wrappedCollection.delegate;
    }

    /**
     * Must run before any read or write of delegate. It keeps a top-level view pointed at the
     * collection the map currently holds and makes a stale sublist fail fast.
     */
    public final void refreshIfEmpty() {
        WrappedCollection wrappedCollection = this.parent;
        if (wrappedCollection != null) {
            wrappedCollection.refreshIfEmpty();
            if (this.parent.delegate != this.ancestorDelegate) {
                throw new ConcurrentModificationException();
            }
            return;
        }
        // An empty top-level delegate may belong to an entry since removed from the map. If
        // another view has stored a new collection for the key, this view switches to it. If the
        // map has none, the empty delegate is kept.
        if (this.delegate.isEmpty()) {
            Collection collection = (Collection) this.multimap.map.get(this.key);
            if (collection != null) {
                this.delegate = collection;
            }
        }
    }

    public final void removeIfEmpty() {
        WrappedCollection wrappedCollection = this.parent;
        if (wrappedCollection != null) {
            wrappedCollection.removeIfEmpty();
        } else if (this.delegate.isEmpty()) {
            this.multimap.map.remove(this.key);
        }
    }

    /**
     * Registers this view's delegate in the map under the key. Sublists delegate this to their
     * parent, since only the top-level view's delegate is the map's value.
     */
    public final void storeDelegate() {
        WrappedCollection wrappedCollection = this.parent;
        if (wrappedCollection != null) {
            wrappedCollection.storeDelegate();
        } else {
            this.multimap.map.put(this.key, this.delegate);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public final boolean add(Object obj) {
        refreshIfEmpty();
        // Emptiness is recorded before the add so that the first element added also registers the
        // collection in the map.
        boolean isEmpty = this.delegate.isEmpty();
        boolean add = this.delegate.add(obj);
        if (add) {
            this.multimap.totalSize++;
            if (isEmpty) {
                storeDelegate();
            }
        }
        return add;
    }

    @Override // java.util.List
    public final void add(int i, Object obj) {
        // List.add(int, Object) returns nothing, so totalSize is incremented unconditionally. A
        // failed insert throws before reaching the count.
        refreshIfEmpty();
        boolean isEmpty = this.delegate.isEmpty();
        List list = (List) this.delegate;
        list.add(i, obj);
        this.owner.totalSize++;
        if (isEmpty) {
            storeDelegate();
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public final boolean addAll(Collection collection) {
        if (collection.isEmpty()) {
            return false;
        }
        // size() also refreshes the delegate. totalSize grows by the difference in size: for 2
        // before and 5 after, it grows by 3.
        int size = size();
        boolean addAll = this.delegate.addAll(collection);
        if (addAll) {
            int size2 = this.delegate.size();
            MultimapRoot multimapRoot = this.multimap;
            multimapRoot.totalSize += size2 - size;
            if (size == 0) {
                storeDelegate();
            }
        }
        return addAll;
    }

    @Override // java.util.List
    public final boolean addAll(int i, Collection collection) {
        if (collection.isEmpty()) {
            return false;
        }
        // Same accounting as addAll(Collection), with the new elements inserted at the given
        // index.
        int size = size();
        boolean addAll = ((List) this.delegate).addAll(i, collection);
        if (addAll) {
            int size2 = this.delegate.size();
            MultimapRoot multimapRoot = this.owner;
            multimapRoot.totalSize += size2 - size;
            if (size == 0) {
                storeDelegate();
            }
        }
        return addAll;
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final void clear() {
        // The size is captured before clearing so that exactly that many elements are subtracted
        // from totalSize.
        int size = size();
        if (size == 0) {
            return;
        }
        this.delegate.clear();
        MultimapRoot multimapRoot = this.multimap;
        multimapRoot.totalSize -= size;
        removeIfEmpty();
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public final boolean contains(Object obj) {
        refreshIfEmpty();
        return this.delegate.contains(obj);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public final boolean containsAll(Collection collection) {
        refreshIfEmpty();
        return this.delegate.containsAll(collection);
    }

    @Override // java.util.Collection, java.util.List
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        refreshIfEmpty();
        return this.delegate.equals(obj);
    }

    @Override // java.util.List
    public final Object get(int i) {
        refreshIfEmpty();
        return ((List) this.delegate).get(i);
    }

    @Override // java.util.Collection, java.util.List
    public final int hashCode() {
        refreshIfEmpty();
        return this.delegate.hashCode();
    }

    @Override // java.util.List
    public final int indexOf(Object obj) {
        refreshIfEmpty();
        return ((List) this.delegate).indexOf(obj);
    }

    @Override // java.util.AbstractCollection, java.lang.Iterable, java.util.List
    public final Iterator iterator() {
        refreshIfEmpty();
        return new WrappedIterator(this);
    }

    @Override // java.util.List
    public final int lastIndexOf(Object obj) {
        refreshIfEmpty();
        return ((List) this.delegate).lastIndexOf(obj);
    }

    @Override // java.util.List
    public final ListIterator listIterator(int i) {
        refreshIfEmpty();
        return new WrappedListIterator(this, i);
    }

    @Override // java.util.List
    public final Object remove(int i) {
        refreshIfEmpty();
        List list = (List) this.delegate;
        // Like add(int, Object), this assumes the removal took one element; an out-of-range index
        // throws before totalSize changes.
        Object remove = list.remove(i);
        this.owner.totalSize--;
        removeIfEmpty();
        return remove;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public final boolean remove(Object obj) {
        refreshIfEmpty();
        boolean remove = this.delegate.remove(obj);
        if (remove) {
            this.multimap.totalSize--;
            removeIfEmpty();
        }
        return remove;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public final boolean removeAll(Collection collection) {
        if (collection.isEmpty()) {
            return false;
        }
        // The size change is negative here. Going from 5 to 3 adds -2 to totalSize, and an emptied
        // list drops its key from the map.
        int size = size();
        boolean removeAll = this.delegate.removeAll(collection);
        if (removeAll) {
            int size2 = this.delegate.size();
            MultimapRoot multimapRoot = this.multimap;
            multimapRoot.totalSize += size2 - size;
            removeIfEmpty();
        }
        return removeAll;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public final boolean retainAll(Collection collection) {
        // Throws NullPointerException on a null argument before the delegate is touched.
        collection.getClass();
        int size = size();
        boolean retainAll = this.delegate.retainAll(collection);
        if (retainAll) {
            int size2 = this.delegate.size();
            MultimapRoot multimapRoot = this.multimap;
            multimapRoot.totalSize += size2 - size;
            removeIfEmpty();
        }
        return retainAll;
    }

    @Override // java.util.List
    public final Object set(int i, Object obj) {
        refreshIfEmpty();
        // Replacing an element leaves the size unchanged, so totalSize and the map entry are not
        // updated.
        return ((List) this.delegate).set(i, obj);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public final int size() {
        refreshIfEmpty();
        return this.delegate.size();
    }

    @Override // java.util.AbstractCollection
    public final String toString() {
        refreshIfEmpty();
        return this.delegate.toString();
    }
}
