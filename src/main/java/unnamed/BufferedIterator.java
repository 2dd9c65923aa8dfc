/*
 * Supplies elements one ahead: hasNext asks computeNext for the next value when the state is
 * NOT_READY and caches it in nextValue, and next hands it out and resets the state. State is set
 * to FAILED before computeNext runs, so an exception there leaves FAILED and later hasNext calls
 * fail the check. A subclass ends iteration by setting state to DONE inside computeNext.
 */
package unnamed;

import java.util.NoSuchElementException;

public abstract class BufferedIterator extends ReadOnlyIterator {
   public IteratorState state;
   public Object nextValue;

   public BufferedIterator() {
      this.state = IteratorState.NOT_READY;
   }

   @Override
   public final boolean hasNext() {
      Defaults.checkState(this.state != IteratorState.FAILED);

      switch (this.state) {
              case DONE:
                  return false;
              case READY:
                  return true;
              default:
                  this.state = IteratorState.FAILED;
                  this.nextValue = this.computeNext();
                  if (this.state != IteratorState.DONE) {
                      this.state = IteratorState.READY;
                      return true;
                  }

                  return false;
          }
   }

   @Override
   public final Object next() {
      if (!this.hasNext()) {
         throw new NoSuchElementException();
      } else {
         this.state = IteratorState.NOT_READY;
         Object ret = this.nextValue;
         // Cleared so the iterator does not keep a reference to an element it has already
         // returned.
         this.nextValue = null;
         return ret;
      }
   }

   public abstract Object computeNext();
}
