/*
 * Lists the game modes, each with its own iniciar that starts that mode from a given activity.
 * TRIVIA's iniciar opens the trivia activity and passes the chosen booster as an extra.
 */
package ar.com.beldedor.pasapalabra.modelo;

import android.content.Intent;

import ar.com.beldedor.pasapalabra.actividades.ActividadBasica;
import ar.com.beldedor.pasapalabra.actividades.ActividadTrivia;

public enum Juego {

    ROSCO{
        @Override
        public void iniciar(Booster booster, ActividadBasica actividadBasica) {

        }
    }, TRIVIA {
        @Override
        public void iniciar(Booster booster, ActividadBasica actividadBasica) {
            Intent intent = new Intent(actividadBasica, ActividadTrivia.class);
            // The extra key is the one the receiving activity must read. This putExtra call
            // compiles only because Booster is Serializable or Parcelable.
            intent.putExtra("EXTRA_BOOSTER", booster);
            actividadBasica.startActivity(intent);
        }
    }, ROSCO_TRIVIA {
        @Override
        public void iniciar(Booster booster, ActividadBasica actividadBasica) {

        }
    }, TRIVIA_MUSICAL{
        @Override
        public void iniciar(Booster booster, ActividadBasica actividadBasica) {

        }
    };


    public abstract void iniciar(Booster booster, ActividadBasica actividadBasica);
}
