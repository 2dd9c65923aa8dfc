/*
 * Builds a dialog that cannot be cancelled, offering three extra-time purchases and a decline
 * button for the given game activity. Each purchase button carries its coin price as a tag. That
 * price, checked against Preferencias.getMonedas(), decides whether the button is drawn in color
 * or gray. On click, the button hands the dialog, a time amount and itself to partida.buyTime. The
 * dialog is returned without being shown, so the caller must show it.
 */
package ar.com.beldedor.pasapalabra;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import ar.com.beldedor.pasapalabra.actividades.ActividadPartida;
import ar.com.beldedor.pasapalabra.modelo.Preferencias;

import butterknife.ButterKnife;

public class DialogoMasTiempo {

    public static AlertDialog createDialog(final ActividadPartida partida) {

        LayoutInflater inflater = LayoutInflater.from(partida);
        final View dialogoMasTiempoView = inflater.inflate(R.layout.dialogo_mas_tiempo, null);

        final View botonNoGracias = ButterKnife.findById(dialogoMasTiempoView, R.id.botonNoGracias);

        final View botonVeinteSegundos = ButterKnife.findById(dialogoMasTiempoView, R.id.veinteSegundos);
        // The tags hold the coin prices 10, 20 and 30, which are read back below to pick each
        // background.
        botonVeinteSegundos.setTag(10);

        final View botonVeinticincoSegundos = ButterKnife.findById(dialogoMasTiempoView, R.id.veinticincoSegundos);
        botonVeinticincoSegundos.setTag(20);

        final View botonTreintaSegundos = ButterKnife.findById(dialogoMasTiempoView, R.id.treintaSegundos);
        botonTreintaSegundos.setTag(30);

        // Coins are read only here, so the colors stay fixed while the dialog is open. With 25
        // coins, the 10 and 20 buttons get colored selectors and the 30 button gets boton_gris,
        // and every button still receives a listener.
        botonVeinteSegundos.setBackgroundResource(Preferencias.getMonedas() >= (int) botonVeinteSegundos.getTag() ?
                R.drawable.selector_boton_rojo : R.drawable.boton_gris);
        botonVeinticincoSegundos.setBackgroundResource(Preferencias.getMonedas() >= (int) botonVeinticincoSegundos.getTag() ?
                R.drawable.selector_boton_amarillo : R.drawable.boton_gris);
        botonTreintaSegundos.setBackgroundResource(Preferencias.getMonedas() >= (int) botonTreintaSegundos.getTag() ?
                R.drawable.selector_boton_verde : R.drawable.boton_gris);

        AlertDialog.Builder builder = new AlertDialog.Builder(partida);
        builder.setView(dialogoMasTiempoView);
        // Back presses and outside taps cannot close it, so it leaves the screen only through the
        // handlers below.
        builder.setCancelable(false);

        final AlertDialog dialog = builder.create();

        botonNoGracias.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                partida.animateExit();
            }
        });

        botonVeinteSegundos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The three buttons pass 20, 40 and 60, each double its tag price, along with the
                // clicked view.
                partida.buyTime(dialog, 20, view);
            }
        });

        botonVeinticincoSegundos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                partida.buyTime(dialog, 40, view);
            }
        });

        botonTreintaSegundos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                partida.buyTime(dialog, 60, view);
            }
        });

        return dialog;
    }

}
