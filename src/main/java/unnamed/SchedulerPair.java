/*
 * Holds a scheduled thread pool executor together with a SchedulerClock in final fields, so both
 * travel as one value.
 */
package unnamed;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class SchedulerPair {
    public final ScheduledThreadPoolExecutor executor;
    public final SchedulerClock clock;

    public SchedulerPair(ScheduledThreadPoolExecutor executor, SchedulerClock clock) {
        this.executor = executor;
        this.clock = clock;
    }
}
