/*
 * Runs when the wheel stops: a 600 ms Tada animation plays on the activity's booster icon, and
 * when it ends an ObjectHolder built on the same activity takes over. The selected index plays no
 * part here.
 */
package unnamed;

import ar.com.beldedor.pasapalabra.actividades.ActividadRuedaBooster;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import rubikstudio.library.LuckyWheelView;

/**
 * The wheel stopped on the drawn booster: its icon pops, then ObjectHolder shows what was won.
 */
public final class ResultadoRueda implements LuckyWheelView.LuckyRoundItemSelectedListener {
    public final ActividadRuedaBooster activity;

    public ResultadoRueda(ActividadRuedaBooster activity) {
        this.activity = activity;
    }

    @Override
    public final void LuckyRoundItemSelected(int index) {
        YoYo.with(Techniques.Tada).duration(600L).onEnd(new ObjectHolder(this.activity)).playOn(this.activity.boosterIcon);
    }
}
