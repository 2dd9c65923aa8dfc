/*
 * Result screen for music trivia. The score comes from the Partida singleton. It is sent to the
 * TRIVIA_MUSICAL endpoint only when Defaults.isEnabled() holds, and the player's rank is also
 * requested there. The screen can go on to the trivia wheel or to the ranking.
 */
package ar.com.beldedor.triviamusical.actividades;

import android.content.Intent;
import android.util.Log;

import ar.com.beldedor.pasapalabra.actividades.ActividadResultadoTrivia;
import ar.com.beldedor.triviamusical.modelo.Partida;

import unnamed.Defaults;
import unnamed.RankingEndpoint;

public final class ActividadResultadoTriviaMusical extends ActividadResultadoTrivia {

    @Override
    public final int getPuntaje() {
        // The score comes from the Partida singleton, not from the intent.
        return Partida.getInstance().getPuntos();
    }

    @Override
    public final boolean guardarPuntajeMasAlto(int score) {
        // Reports true for any score without storing it here.
        return true;
    }

    @Override
    public final void enviarPuntaje(int puntaje) {
        if(Defaults.isEnabled())
            RankingEndpoint.TRIVIA_MUSICAL.enviarPuntaje(puntaje, scoreCallback, errorCallback);
    }

    @Override
    public final void obtenerPuesto() {
        RankingEndpoint.TRIVIA_MUSICAL.obtenerPuesto(rankingCallback);
    }

    @Override
    public final void continuarTrivia(){ // Continuar con actividad trivia musical
        Intent intento = new Intent(
                this,
                ActividadRuedaTriviaMusical.class
        );

        // finish() removes the result screen, so Back from the new round does not return to it.
        startActivity(intento);
        finish();
    }

    @Override
    public final void irARanking() {
        Intent intento = new Intent(
                this,
                ActividadRankingTriviaMusical.class
        );
        // This screen is not finished, so Back from the ranking returns here.
        startActivity(intento);
        Log.i("Entra", "Entrando");
    }


}
