/*
 * Takes the pair of ads that a loadInterstitialAd call reports and stores the one that is set on
 * the screen chosen by kind, so that screen can show it later. Each instance is built with its
 * screen and kind. Each invoke only writes that field and returns Unit.
 */
package unnamed;

import ar.com.beldedor.pasapalabra.actividades.ActividadResultadoDesafio;
import ar.com.beldedor.pasapalabra.actividades.ActividadResultadoTrivia;
import ar.com.beldedor.pasapalabra.actividades.ActividadSolucion;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Keeps the interstitial that loaded (Google's or Zenvovel's, whichever is not null) for the screen
 * that shows it on back: kind 1 ActividadResultadoDesafio, 2 ActividadResultadoTrivia,
 * 3 ActividadSolucion.
 */
public final class AdFailedCallback implements Function2<Object, Object, Unit> {
    public final Object target;
    public final int kind;

    public AdFailedCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object googleAd, Object zenvovelAd) {
        // Google's ad wins when both are set. When both are null, the screen's field is set to
        // null, which drops any ad stored earlier.
        Object ad = googleAd != null ? googleAd : zenvovelAd;
        switch (this.kind) {
            case 1:
                ((ActividadResultadoDesafio) this.target).interstitialAd = ad;
                break;
            case 2:
                ((ActividadResultadoTrivia) this.target).interstitialAd = ad;
                break;
            // Any kind other than 1 or 2 lands here, so target must then be an ActividadSolucion
            // or the cast throws ClassCastException.
            default:
                ((ActividadSolucion) this.target).interstitialAd = ad;
        }
        return Unit.INSTANCE;
    }
}
