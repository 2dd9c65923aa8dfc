package unnamed;

import ar.com.beldedor.pasapalabra.actividades.ActividadSolucion;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Each native ad loaded for the solution screen joins the list's ads, which fill the ad rows.
 */
public final class NativeAdsCallback implements Function1<Object, Unit> {
    public final ActividadSolucion target;
    public final int kind;

    public NativeAdsCallback(ActividadSolucion target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object ad) {
        target.summaryAdapter.items.add(ad);
        target.summaryAdapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
