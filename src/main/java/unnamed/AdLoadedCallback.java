/*
 * Closes the activity it was built with when an interstitial's dismiss callback invokes it, so the
 * user leaves only after the ad is gone.
 */
package unnamed;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs when the interstitial of a result screen (ActividadResultadoDesafio, kind 2;
 * ActividadSolucion, kind 3) closes: back showed the ad, so the screen now returns.
 */
public final class AdLoadedCallback implements Function0<Unit> {
    public final Activity target;
    public final int kind;

    public AdLoadedCallback(Activity target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        // finish only asks the activity to close, and the user lands on the screen beneath it.
        this.target.finish();
        return Unit.INSTANCE;
    }
}
