/*
 * Schedules a resolution job to run after a backoff delay on a serial context. Across calls it
 * keeps at most one pending backoff task and a single backoff policy.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class DnsBackoffScheduler {
    public static final Logger logger = Logger.getLogger(DnsBackoffScheduler.class.getName());
    public final SerialContext scheduler;
    public final TimerService resolver;
    private final BackoffPolicyFactory policyFactory;
    public BackoffPolicy clock;
    public ScheduledHandle backoffTask;

    public DnsBackoffScheduler(BackoffPolicyFactory factory, TimerService resolver, SerialContext scheduler) {
        this.policyFactory = factory;
        this.resolver = resolver;
        this.scheduler = scheduler;
    }

    public final void schedule(ResolutionTask job) {
        // Must run inside the scheduler's context; the check comes before any state is read or
        // changed.
        scheduler.checkInContext();
        if (clock == null) {
            // Created on first use and then kept, so successive calls take successive delays from
            // the same policy.
            clock = policyFactory.newPolicy();
        }
        ScheduledHandle backoffTask = this.backoffTask;
        if (backoffTask != null) {
            ScheduledRunnable node = (ScheduledRunnable) backoffTask.runnable;
            // A backoff is still pending.
            if (!node.cancelled && !node.hasStarted) {
                return;
            }
        }
        // A new delay is drawn only when no task is waiting, so repeated calls during a wait do
        // not advance the policy.
        long delay = clock.nextBackoffNanos();
        this.backoffTask = scheduler.schedule(job, delay, TimeUnit.NANOSECONDS, resolver);
        logger.log(Level.FINE, "Scheduling DNS resolution backoff for {0}ns", delay);
    }
}
