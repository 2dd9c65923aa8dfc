/*
 * Zero-argument ad callback that ends an ad flow on one of two screens, picked by kind. Each
 * instance holds its screen as an untyped target and casts it only when invoked, so the kind and
 * the target's class must match.
 */
package unnamed;

import ar.com.beldedor.pasapalabra.actividades.ActividadMasMonedas;
import ar.com.beldedor.pasapalabra.actividades.ActividadNoHayVidas;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs when an ad ends without more to do. Kind 0: the rewarded video of ActividadMasMonedas did not
 * load, so its loading dialog closes. Kind 1: the interstitial of ActividadNoHayVidas closed, so the
 * screen returns.
 */
public final class AdFailureCallback implements Function0<Unit> {
    public final Object target;
    public final int kind;

    public AdFailureCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            case 0:
                ((ActividadMasMonedas) this.target).cargando.dismiss();
                break;
            // Every kind other than 0 lands here, so a target that is not an ActividadNoHayVidas
            // throws ClassCastException.
            default:
                ((ActividadNoHayVidas) this.target).finish();
        }
        return Unit.INSTANCE;
    }
}
