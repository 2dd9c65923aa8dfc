/*
 * Condition whose subclasses decide satisfaction for a given timestamp.
 */
package unnamed;

public abstract class TimedPredicate implements Condition {

  public abstract boolean isSatisfied(long timestamp);
}
