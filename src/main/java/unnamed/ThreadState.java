/*
 * Gives each thread its own event loop: the first getCurrent call on a thread creates a
 * BlockingThreadLoop for it and stores it in a ThreadLocal, and later calls on that thread return
 * the same object.
 */
package unnamed;

public abstract class ThreadState {
   public static final ThreadLocal current = new ThreadLocal();

   public static ThreadEventLoop getCurrent() {
      ThreadLocal threadLocal = current;
      ThreadEventLoop currentThread = (ThreadEventLoop)threadLocal.get();
      if (currentThread == null) {
         currentThread = new BlockingThreadLoop(Thread.currentThread());
         threadLocal.set(currentThread);
      }

      return currentThread;
   }
}
