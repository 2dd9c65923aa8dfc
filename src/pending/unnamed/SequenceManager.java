/*
 * Maintains an ordered list of SequenceItem entries, each wrapping a LayoutSource, and keeps each
 * item's attempts field equal to the total content size of the items before it. insertItems and
 * removeRange edit the list and the lock-keyed index, and while attached they also prepare or
 * detach the items' sources. attachments holds each item's source registration, and
 * pendingRemovals holds items whose source enable is deferred to flushPendingRemovals.
 */
package unnamed;

import android.os.Handler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;

public final class SequenceManager {
    public LayoutTree layoutTree;
    public boolean attached;
    public final BindingHandler bindings;
    public final SequenceHost host;
    public final IdentityHashMap itemsByKey;
    public final AnalyticsEventCollector listener;
    public final TransitionFactory transitionFactory;
    public RootLayout rootLayout;
    public final ArrayList items;
    public final HashMap attachments;
    public final HashMap itemsById;
    public final HashSet pendingRemovals;

    public SequenceManager(SequenceHost host, AnalyticsEventCollector listener, BindingHandler bindings, TransitionFactory transitionFactory) {

        this.transitionFactory = transitionFactory;
        this.host = host;
        this.layoutTree = new LayoutTree();
        itemsByKey = new IdentityHashMap<>();
        itemsById = new HashMap<>();
        items = new ArrayList<>();
        this.listener = listener;
        this.bindings = bindings;
        attachments = new HashMap<>();
        pendingRemovals = new HashSet<>();
    }

    /**
     * index must lie between 0 and the list size. Each new item takes the offset of the item
     * before it plus that item's size, or 0 at the head, and shifts every later item by its own
     * size; inserting a size-4 item at 1, after an item with offset 0 and size 5, gives it 5 and
     * moves the old second item up by 4.
     */
    public final LayoutTransition insertItems(int index, ArrayList newItems, LayoutTree layoutTree) {
        if (!newItems.isEmpty()) {
            this.layoutTree = layoutTree;

            for (int i = index; i < newItems.size() + index; ++i) {
                SequenceItem item = (SequenceItem) newItems.get(i - index);
                if (i > 0) {
                    SequenceItem prevItem = (SequenceItem) items.get(i - 1);
                    item.attempts = prevItem.request.layout.content.getSize() + prevItem.attempts;
                    item.cancelled = false;
                    item.listeners.clear();
                } else {
                    item.attempts = 0;
                    item.cancelled = false;
                    item.listeners.clear();
                }

                int layoutSize = item.request.layout.content.getSize();

                for (int j = i; j < items.size(); ++j) {
                    SequenceItem oldItem = (SequenceItem) items.get(j);
                    oldItem.attempts += layoutSize;
                }

                items.add(i, item);
                itemsById.put(item.lock, item);
                // Only an attached manager prepares sources; while itemsByKey holds no period the
                // item waits in pendingRemovals, otherwise its source is enabled at once.
                if (attached) {
                    attachItem(item);
                    if (itemsByKey.isEmpty()) {
                        pendingRemovals.add(item);
                    } else {
                        SourceAttachment attachment = (SourceAttachment) attachments.get(item);
                        if (attachment != null) {
                            attachment.source.enable(attachment.layoutListener);
                        }
                    }
                }
            }
        }

        return computeOffsets();
    }

    /**
     * Assigns each item the running total of earlier content sizes, so sizes 3, 2, 4 give offsets
     * 0, 3, 5; an empty list returns LayoutTransition.EMPTY instead of a SequenceTransition.
     */
    public final LayoutTransition computeOffsets() {
        LayoutTransition layoutTransition = LayoutTransition.EMPTY;
        ArrayList items = this.items;
        if (!items.isEmpty()) {
            int runningOffset = 0;

            for (int i = 0; i < items.size(); ++i) {
                SequenceItem item = (SequenceItem) items.get(i);
                item.attempts = runningOffset;
                runningOffset += item.request.layout.content.getSize();
            }

            layoutTransition = new SequenceTransition(items, layoutTree);
        }

        return layoutTransition;
    }

    /**
     * Removal goes through the iterator to avoid ConcurrentModificationException; items that still
     * have listeners stay pending.
     */
    public final void flushPendingRemovals() {
        Iterator it = pendingRemovals.iterator();
        while (it.hasNext()) {
            SequenceItem item = (SequenceItem) it.next();
            if (item.listeners.isEmpty()) {
                SourceAttachment attachment = (SourceAttachment) attachments.get(item);
                if (attachment != null) {
                    LayoutChangeListener layoutListener = attachment.layoutListener;
                    attachment.source.enable(layoutListener);
                }

                it.remove();
            }
        }
    }

    /**
     * Acts only on cancelled items with no listeners, and needs an attachment recorded by
     * attachItem; it releases the layout listener and unregisters the position handler from both
     * event lists.
     */
    public final void detachItem(SequenceItem item) {
        if (item.cancelled && item.listeners.isEmpty()) {
            SourceAttachment attachment = (SourceAttachment) attachments.remove(item);
            LayoutChangeListener slotLayoutListener = attachment.layoutListener;
            LayoutSource request = attachment.source;
            request.release(slotLayoutListener);
            PositionHandler positionHandler = attachment.positionHandler;
            request.removeEventHandler(positionHandler);
            request.removeDrmEventHandler(positionHandler);
            pendingRemovals.remove(item);
        }
    }

    /**
     * The position handler is registered on the general and DRM event lists, each with its own
     * Handler, before prepare runs, so events raised during preparation reach it.
     */
    public final void attachItem(SequenceItem item) {

        LayoutSource request = item.request;
        LayoutChangeListener slotLayoutListener = new LayoutChangeListener(this);
        PositionHandler positionHandler = new PositionHandler(this, item, false);
        attachments.put(item, new SourceAttachment(request, slotLayoutListener, positionHandler));
        Handler handler = LooperHandlers.createHandler(null);
        // register the position handler for source events
        request.getClass();
        HandlerList transitionEvents1 = request.eventHandlers;
        transitionEvents1.getClass();
        HandlerEntry x1 = new HandlerEntry();
        x1.handler = handler;
        x1.eventHandler = positionHandler;
        transitionEvents1.entries.add(x1);
        handler = LooperHandlers.createHandler(null);
        // register the position handler for DRM events
        transitionEvents1 = request.drmEventHandlers;
        transitionEvents1.getClass();
        DrmHandlerEntry x3 = new DrmHandlerEntry();
        x3.handler = handler;
        x3.eventHandler = positionHandler;
        transitionEvents1.entries.add(x3);
        request.prepare(slotLayoutListener, rootLayout, transitionFactory);
    }

    /**
     * period must be registered in itemsByKey. Deferred items are flushed only while other periods
     * remain, and the item is detached if it is cancelled and now has no listeners.
     */
    public final void removeItem(SourcePeriod period) {
        IdentityHashMap itemsByKey = this.itemsByKey;

        SequenceItem item = (SequenceItem) itemsByKey.remove(period);
        item.request.releasePeriod(period);

        item.listeners.remove(((SourcePeriodImpl) period).key);

        if (!itemsByKey.isEmpty()) {
            flushPendingRemovals();
        }
        detachItem(item);
    }

    /**
     * Walks from endIndex-1 down to index so lower indices stay valid; each removal subtracts the
     * item's size from every later item, so removing a size-3 item at 0 moves offset 3 to 0.
     */
    public final void removeRange(int index, int endIndex) {
        for (int i = endIndex - 1; i >= index; --i) {
            ArrayList items = this.items;
            SequenceItem item = (SequenceItem) items.remove(i);
            itemsById.remove(item.lock);
            int layoutSize = -item.request.layout.content.getSize();
            for (int j = i; j < items.size(); ++j) {
                SequenceItem sequenceItem = (SequenceItem) items.get(j);
                sequenceItem.attempts += layoutSize;
            }

            item.cancelled = true;
            if (attached) {
                detachItem(item);
            }
        }

    }
}
