// Stands in for an unidentified library's renamed clock, which SchedulerPair pairs with its executor.
package unnamed;

public interface SchedulerClock {
}
