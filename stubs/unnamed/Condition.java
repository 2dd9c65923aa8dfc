// Stands in for an unidentified library's renamed condition interface, which TimedPredicate implements.
package unnamed;

public interface Condition {
}
