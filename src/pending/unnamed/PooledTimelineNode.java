/*
 * A reusable buffer that sits in front of another TimedEvents source and shifts its times by a
 * fixed offset. When released, it goes back to whichever owner poolType names.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.List;

public final class PooledTimelineNode extends PooledBuffer implements TimedEvents {
  public long offset;

  public TimedEvents delegate;

  public final int poolType;
  public Object owner;

  public PooledTimelineNode() {
    super(2, (byte) 0);
    poolType = 0;
  }

  // Returns this node to the pool it came from.
  @Override
  public final void release() {
    // Value 0 returns the node to a BufferPool's available list and 1 to an owner's deque; any
    // other value returns it to a decoder's array under the decoder's lock. Each path clears flags
    // and delegate first, so a reused node holds no old data.
    switch (poolType){
      case 0:
        BufferPool pool = (BufferPool) ((BufferRecycler) owner).pool;
        pool.getClass();

        this.flags = 0;
        this.delegate = null;
        pool.available.add(this);

        return;
      case 1:
        ArrayDeque arrayDeque = (ArrayDeque) ((BufferQueueOwner) owner).freeBuffers;
        // Before this node is added, the deque may hold at most one buffer, and this node must not
        // already be in it.
        CommonUtils.checkArgument(arrayDeque.size() < 2);
        CommonUtils.checkState(!arrayDeque.contains(this));

        this.flags = 0;
        this.delegate = null;
        arrayDeque.addFirst(this);

        return;
    }
    BufferDecoder decoder = (BufferDecoder) owner;
    synchronized (decoder.lock) {
      this.flags = 0;
      delegate = null;
      int index = decoder.freeCount;
      decoder.freeCount = index + 1;
      decoder.freeBuffers[index] = this;
      // Wakes a thread waiting on the lock when input is pending, since a free buffer now exists.
      if (!decoder.pendingInputs.isEmpty() && decoder.freeCount > 0) {
        decoder.lock.notify();
      }
    }
  }

  public PooledTimelineNode(BufferOwner bufferOwner, int n1) {
    super(2, (byte) 0);

    poolType = n1;
    owner = bufferOwner;
  }

  public final void D(long j, TimedEvents events, long j2) {
    this.timeUs = j;
    this.delegate = events;
    // Long.MAX_VALUE means no separate offset, so the offset falls back to the start time. For
    // example, D(1000, e, Long.MAX_VALUE) gives offset 1000, and eventTime(0) then returns e's
    // time plus 1000.
    if (j2 != Long.MAX_VALUE) {
      j = j2;
    }
    this.offset = j;
  }

  @Override
  public final int nextEventIndex(long j) {
    TimedEvents events = this.delegate;
    // getClass throws NullPointerException when no delegate is set; query times are moved back by
    // the offset before being passed on.
    events.getClass();
    return events.nextEventIndex(j - this.offset);
  }

  @Override
  public final long eventTime(int i) {
    TimedEvents events = this.delegate;
    events.getClass();
    return events.eventTime(i) + this.offset;
  }

  @Override
  public final List cuesAt(long j) {
    TimedEvents events = this.delegate;
    events.getClass();
    return events.cuesAt(j - this.offset);
  }

  @Override
  public final int eventCount() {
    TimedEvents events = this.delegate;
    events.getClass();
    return events.eventCount();
  }
}
