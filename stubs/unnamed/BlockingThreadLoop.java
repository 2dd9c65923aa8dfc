// Stands in for kotlinx.coroutines' renamed BlockingEventLoop, which ThreadState creates for a thread that has none.
package unnamed;

public class BlockingThreadLoop extends ThreadEventLoop {
    public final Thread thread;

    public BlockingThreadLoop(Thread thread) {
        this.thread = thread;
    }
}
