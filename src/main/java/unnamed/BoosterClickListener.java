/*
 * Handles the booster-wheel screen's buttons, with the action code choosing the button. Action 0
 * spins once: it disables the spin button, draws a booster from the trivia and rosco-trivia pools
 * weighted by relative probability, stores it on the activity and turns the wheel to that
 * booster's slot. Action 1 starts the game with the stored booster and closes the screen, and any
 * other action does the same after marking the booster duplicated.
 */
package unnamed;

import android.view.View;

import ar.com.beldedor.pasapalabra.R;
import ar.com.beldedor.pasapalabra.actividades.ActividadRuedaBooster;
import ar.com.beldedor.pasapalabra.modelo.Booster;
import ar.com.beldedor.pasapalabra.modelo.Juego;

import info.hoang8f.widget.FButton;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;

import rubikstudio.library.LuckyWheelView;

public final class BoosterClickListener implements View.OnClickListener {
    public final int action;
    public final ActividadRuedaBooster activity;

    public BoosterClickListener(ActividadRuedaBooster actividadRuedaBooster, int action) {
        this.action = action;
        this.activity = actividadRuedaBooster;
    }

    @Override
    public final void onClick(View view) {
        ActividadRuedaBooster actividadRuedaBooster = this.activity;
        switch (this.action) {
            case 0:
                // spinCount gates the draw so only the first click spins; the count is raised
                // before any other work, so later clicks fall straight through to return.
                if (actividadRuedaBooster.spinCount == 0) {
                    actividadRuedaBooster.spinCount++;
                    FButton fButton = actividadRuedaBooster.spinButton;
                    if (fButton != null) {
                        fButton.setEnabled(false);
                    }
                    FButton fButton2 = actividadRuedaBooster.spinButton;
                    if (fButton2 != null) {
                        fButton2.setButtonColor(actividadRuedaBooster.getResources().getColor(R.color.default_button_pressed_color));
                    }
                    FButton fButton3 = actividadRuedaBooster.spinButton;
                    if (fButton3 != null) {
                        fButton3.setButtonColor(actividadRuedaBooster.getResources().getColor(R.color.md_green_500));
                    }
                    // each booster appears as many times as its relative probability
                    ArrayList arrayList = new ArrayList();
                    ArrayList boosters = Booster.Companion.filtrarPorJuego(Juego.TRIVIA);
                    boosters.addAll(Booster.Companion.filtrarPorJuego(Juego.ROSCO_TRIVIA));
                    Iterator it = boosters.iterator();
                    while (it.hasNext()) {
                        Booster booster = (Booster) it.next();
                        int probabilidadRelativa = booster.getProbabilidadRelativa();
                        // Weights below 1 add no entries, so such boosters are never drawn; with
                        // weights 3 and 1 the list holds four entries, and the first booster wins
                        // with chance 3/4.
                        if (1 <= probabilidadRelativa) {
                            int i = 1;
                            while (true) {
                                arrayList.add(booster);
                                if (i == probabilidadRelativa) {
                                    break;
                                }
                                i++;
                            }
                        }
                    }
                    // random throws NoSuchElementException when no booster has a positive weight.
                    Booster selected = (Booster) CollectionsKt.random(arrayList, kotlin.random.Random.Default);
                    actividadRuedaBooster.selectedBooster = selected;
                    // boosterPositions maps a booster to its wheel slot; without an entry, or
                    // without a wheel, nothing spins and the spin button stays disabled.
                    Number number = (Integer) actividadRuedaBooster.boosterPositions.get(selected);
                    if (number != null) {
                        int intValue = number.intValue();
                        LuckyWheelView luckyWheelView = actividadRuedaBooster.wheel;
                        if (luckyWheelView != null) {
                            luckyWheelView.startLuckyWheelWithTargetIndex(intValue);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 1:
                // Relies on the booster stored by the spin in action 0, then closes this screen.
                actividadRuedaBooster.game.iniciar(actividadRuedaBooster.selectedBooster, actividadRuedaBooster);
                actividadRuedaBooster.finish();
                return;
            default:
                // The duplicated flag is set before iniciar, so the game receives the booster with
                // it already on.
                actividadRuedaBooster.selectedBooster.setDuplicado(true);
                actividadRuedaBooster.game.iniciar(actividadRuedaBooster.selectedBooster, actividadRuedaBooster);
                actividadRuedaBooster.finish();
                return;
        }
    }
}
