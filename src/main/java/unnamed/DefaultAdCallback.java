/*
 * Function0 that returns Unit.INSTANCE and does nothing else. It serves ad calls that require a
 * dismiss callback but need no action on dismissal.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * An ad callback with nothing to do (kind 0: the game-over interstitial of the trivia closing).
 */
public final class DefaultAdCallback implements Function0<Unit> {
    public final int kind;

    public DefaultAdCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
