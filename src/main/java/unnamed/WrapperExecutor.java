/*
 * Executor whose mode picks where tasks run: mode 0 hands each one to ArchTaskExecutor's disk-IO
 * executor, and any other mode runs it at once on the calling thread.
 */
package unnamed;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

public final class WrapperExecutor implements Executor {
    public final int mode;

    public WrapperExecutor(int integer) {

        this.mode = integer;
    }

    @Override
    public final void execute(Runnable runnable) {

        switch (this.mode) {
            case 0:
                ArchTaskExecutor.getInstance().executeOnDiskIO(runnable);
                return;
            default:
                runnable.run();
                return;
        }
    }
}
