// Stands in for kotlinx.coroutines' renamed EventLoop, the per-thread loop ThreadState hands out.
package unnamed;

public abstract class ThreadEventLoop {
}
