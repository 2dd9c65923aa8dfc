// Stands in for Kotlin's Sequence under a renamed name, which ConstrainedSequence implements and wraps.
package unnamed;

import kotlin.sequences.Sequence;

public interface ItemSequence extends Sequence {
}
