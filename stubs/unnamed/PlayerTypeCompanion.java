// Stands in for the companion object of an ad SDK's PlayerType enum (renamed), which PlayerType holds.
package unnamed;

public final class PlayerTypeCompanion {
}
