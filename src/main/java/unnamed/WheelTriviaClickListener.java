/*
 * Handles taps on the music-trivia wheel screen, with the action code given at construction
 * choosing the behavior. Action 0 disables and greys out the spin button, picks a playlist (the
 * one saved in preferences, or a weighted random one that is then saved) and spins the wheel to
 * its position. Action 1 pays coins to re-enable the spin button, or opens the more-coins screen
 * when coins are short. Any other action clears the saved pick, switches the visible panels and
 * asks the functions API for the chosen playlist, so it depends on action 0 having set the
 * activity's playlist first.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import ar.com.beldedor.pasapalabra.PasapalabraApplication;
import ar.com.beldedor.pasapalabra.actividades.ActividadMasMonedas;
import ar.com.beldedor.pasapalabra.modelo.Juego;
import ar.com.beldedor.triviamusical.actividades.ActividadRuedaTriviaMusical;
import ar.com.beldedor.triviamusical.modelo.ItemRuedaTriviaMusical;

import ar.com.beldedor.pasapalabra.R;

import info.hoang8f.widget.FButton;

import java.util.ArrayList;
import java.util.Random;

import rubikstudio.library.LuckyWheelView;

public final class WheelTriviaClickListener implements View.OnClickListener {
    public final int action;
    public final ActividadRuedaTriviaMusical activity;

    public WheelTriviaClickListener(ActividadRuedaTriviaMusical actividadRuedaTriviaMusical, int i) {
        this.action = i;
        this.activity = actividadRuedaTriviaMusical;
    }
    @Override
    public final void onClick(View v) {

        ActividadRuedaTriviaMusical actividadRuedaTriviaMusical = this.activity;
        switch (this.action) {
            case 0:
                // The spin button is disabled and recolored at once, so a second tap cannot start
                // another spin while this one runs.
                FButton spinView = actividadRuedaTriviaMusical.spinButton;
                if (spinView != null) {

                    spinView.setEnabled(false);
                }
                FButton spinViewForColor = (FButton) actividadRuedaTriviaMusical.spinButton;
                if (spinViewForColor != null) {

                    spinViewForColor.setButtonColor(actividadRuedaTriviaMusical.getResources().getColor(R.color.desactivado));
                }
                FButton spinViewForShadow = (FButton) actividadRuedaTriviaMusical.spinButton;
                if (spinViewForShadow != null) {

                    spinViewForShadow.setShadowColor(actividadRuedaTriviaMusical.getResources().getColor(R.color.ruleta_sombra_desactivada));
                }
                SharedPreferences preferences = PasapalabraApplication.instance.getSharedPreferences("pasapalabra_preferences", Context.MODE_PRIVATE);
                String string = preferences.getString("PREFERENCIA_ITEM_RULETA_MUSICAL", null);
                ItemRuedaTriviaMusical savedPlaylist = string == null ? null : ItemRuedaTriviaMusical.valueOf(string);
                // A saved pick is reused, so repeated spins land on the same playlist until the
                // default action removes the key.
                if (savedPlaylist == null) {
                    ArrayList arrayList = new ArrayList();

                    // each item is added as many times as its relative probability
                    for (ItemRuedaTriviaMusical playlist : ItemRuedaTriviaMusical.Companion.porJuego(Juego.TRIVIA_MUSICAL)) {
                        int relativeProbability = playlist.getProbabilidadRelativa();
                        int count = 1;

                        if (1 <= relativeProbability) {
                            do {
                                arrayList.add(playlist);

                            } while (count++ != relativeProbability);

                        }
                    }
                    kotlin.random.Random random = kotlin.random.Random.Default;
                    ItemRuedaTriviaMusical selectedPlaylist = actividadRuedaTriviaMusical.playlist = (ItemRuedaTriviaMusical) kotlin.collections.CollectionsKt.random(arrayList, random);

                    SharedPreferences.Editor editor = PreferencesStore.getPreferencesEditor();

                    SharedPreferences.Editor pickEditor = editor.putString("PREFERENCIA_ITEM_RULETA_MUSICAL", selectedPlaylist.name());
                    // commit writes synchronously, so the pick is stored before the wheel starts
                    // turning.
                    pickEditor.commit();
                } else {
                    actividadRuedaTriviaMusical.playlist = savedPlaylist;
                }
                // When the playlist has no mapped position or the wheel view is absent, the wheel
                // does not spin and the spin button stays disabled.
                final Number wheelIndex = (Integer) actividadRuedaTriviaMusical.positionByPlaylist.get(actividadRuedaTriviaMusical.playlist);
                if (wheelIndex != null) {
                    int position = wheelIndex.intValue();
                    LuckyWheelView wheel = actividadRuedaTriviaMusical.wheel;
                    if (wheel != null) {

                        wheel.startLuckyWheelWithTargetIndex(position);
                    }
                }

                return;
            case 1:

                int zero = ActividadRuedaTriviaMusical.ZERO;


                // The coin price for re-enabling the spin is the activity's roundDuration value,
                // also passed to spendCoins.
                boolean hasEnoughCoins = PreferencesStore.getCoins() >= actividadRuedaTriviaMusical.roundDuration;
                if (hasEnoughCoins) {

                    PreferencesStore.spendCoins(actividadRuedaTriviaMusical.roundDuration);


                    FButton spinButton = actividadRuedaTriviaMusical.spinButton;
                    if (spinButton != null) {

                        spinButton.setEnabled(true);
                    }
                    FButton spinButton2 = (FButton) actividadRuedaTriviaMusical.spinButton;
                    if (spinButton2 != null) {
                        spinButton2.setButtonColor(actividadRuedaTriviaMusical.getResources().getColor(R.color.colorAccent));
                    }
                    FButton spinButton3 = (FButton) actividadRuedaTriviaMusical.spinButton;
                    if (spinButton3 != null) {

                        spinButton3.setShadowColor(actividadRuedaTriviaMusical.getResources().getColor(R.color.ruleta_sombra));
                    }
                    View textView3 = (View) actividadRuedaTriviaMusical.loadingView;
                    if (textView3 != null) {
                        ((View) textView3).setVisibility(View.GONE);
                    }
                } else {

                    // Without enough coins nothing is spent and the more-coins screen is opened
                    // instead.
                    actividadRuedaTriviaMusical.startActivity(new Intent(actividadRuedaTriviaMusical, ActividadMasMonedas.class));
                }

                return;
            default:

                int zero1 = ActividadRuedaTriviaMusical.ZERO;
                SharedPreferences.Editor editor2 = PreferencesStore.getPreferencesEditor();
                // Removing the saved pick lets the next spin draw a new weighted playlist; apply
                // writes in the background.
                editor2.remove("PREFERENCIA_ITEM_RULETA_MUSICAL");
                editor2.apply();
                View view = actividadRuedaTriviaMusical.panelE;
                if (view != null) {
                    ((View) view).setVisibility(View.GONE);
                }
                View view2 = actividadRuedaTriviaMusical.panelB;
                if (view2 != null) {
                    ((View) view2).setVisibility(View.GONE);
                }
                View view3 = (View) actividadRuedaTriviaMusical.panelC;
                if (view3 != null) {

                    ((View) view3).setVisibility(View.VISIBLE);
                }
                View view4 = (View) actividadRuedaTriviaMusical.panelD;
                if (view4 != null) {
                    view4.setVisibility(View.VISIBLE);
                }
                // The playlist's getIdentificador value is used as a string resource id, and that
                // string is the name searched for.
                int identificador = actividadRuedaTriviaMusical.playlist.getIdentificador();
                String name = actividadRuedaTriviaMusical.getString((identificador));
                ConsignaLoadCallback callback = new ConsignaLoadCallback(1, actividadRuedaTriviaMusical, name);

                FunctionsApiClient api = FunctionsApiClient.INSTANCE;

                // The ConsignaLoadCallback, built with action 1, the activity and the name, is
                // wrapped so that it receives the searchPlaylist result once the queued call
                // completes.
                final MultiCallbackAdapter callback2 = new MultiCallbackAdapter(callback, 18);
                api.api.searchPlaylist(name).enqueue(callback2);
                return;
        }
    }
}
