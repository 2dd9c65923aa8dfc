/*
 * Implements a Kotlin two-argument function, so Kotlin ad code can hand over both slots. The first
 * slot wins when both are set. When both are null, null is stored, replacing any earlier
 * interstitial.
 */
package unnamed;

import ar.com.beldedor.pasapalabra.actividades.ActividadNoHayVidas;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Keeps the interstitial that loaded for ActividadNoHayVidas: Google's or Zenvovel's, whichever is
 * not null.
 */
public final class InterstitialCallback implements Function2<Object, Object, Unit> {
    public final ActividadNoHayVidas target;
    public final int kind;

    public InterstitialCallback(ActividadNoHayVidas target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object googleAd, Object zenvovelAd) {
        this.target.interstitial = googleAd != null ? googleAd : zenvovelAd;
        return Unit.INSTANCE;
    }
}
