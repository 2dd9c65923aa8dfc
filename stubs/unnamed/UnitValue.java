// Stands in for Kotlin's Unit under a renamed name: its INSTANCE is kotlin.Unit's.
package unnamed;

import kotlin.Unit;

public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitValue() {
    }
}
