/*
 * Keeps free lists of okio Segments striped by thread id. recycle pushes a detached, unshared
 * segment onto the thread's stripe, and obtain pops one from that stripe or allocates a new one.
 * While a stripe's head is being changed, it is swapped with emptySegment to act as a lock. The
 * head's limit field stores the total number of bytes pooled in that stripe.
 */
package unnamed;

import okio.Segment;
import java.util.concurrent.atomic.AtomicReference;

public abstract class SegmentPool {
    public static final Segment emptySegment = new Segment(new byte[0], 0, 0, false, false);
    public static final int stripeMask;
    public static final AtomicReference[] stripes;

    static {
        int i = 0;
        // Stripe count is the largest power of two not above 2×CPUs−1: 4 CPUs give 7 and so 4
        // stripes, and 1 CPU gives 1. stripeMask holds this count, and callers subtract 1 to form
        // the mask.
        int highestOneBit = Integer.highestOneBit((Runtime.getRuntime().availableProcessors() * 2) - 1);
        stripeMask = highestOneBit;
        AtomicReference[] atomicReferenceArr = new AtomicReference[highestOneBit];
        while (i < highestOneBit) {
            atomicReferenceArr[i] = new AtomicReference();
            i++;
        }

        stripes = atomicReferenceArr;
    }

    public static final void recycle(Segment segment) {
        Checks.checkNotNull(segment, "segment");
        if (segment.next != null || segment.prev != null) {
            throw new IllegalArgumentException("Failed requirement.");
        } else if (!segment.shared) {
            // Pools are striped across the available processors. A thread will always attempt to recycle
            // to and take from the same pool, to keep usage per thread LIFO.
            int bitMask = stripeMask - 1;
            AtomicReference atomicReference = stripes[(int) (Thread.currentThread().getId() & ((long) bitMask))];
            Segment lock = emptySegment;
            // If another thread already holds the lock, emptySegment comes back and the segment is
            // simply not pooled.
            Segment first = (Segment) atomicReference.getAndSet(lock);
            if (first != lock) {
                int byteCount = first != null ? first.limit : 0;
                // Caps each stripe at 64 KiB: at 8192 bytes per segment, eight pooled segments
                // stop further recycling.
                if (byteCount >= 65536) {
                    atomicReference.set(first);
                    return;
                }

                segment.next = first;
                segment.pos = 0;
                segment.limit = byteCount + 8192;
                atomicReference.set(segment);
            }
        }
    }

    public static final Segment obtain() {
        int bitMask = stripeMask - 1;
        AtomicReference atomicReference = stripes[(int) (Thread.currentThread().getId() & ((long) bitMask))];
        Segment lock = emptySegment;
        Segment andSet = (Segment) atomicReference.getAndSet(lock);
        // Another thread holds the lock, so a segment is allocated rather than waiting.
        if (andSet == lock) {
            return new Segment();
        } else if (andSet == null) {
            // There were no segments available. Allocate new ones!
            atomicReference.set(null);
            return new Segment();
        } else {
            // We successfully popped a segment. Remove the popped segment from the list.
            atomicReference.set(andSet.next);
            andSet.next = null;
            andSet.limit = 0;
            return andSet;
        }
    }
}
