/*
 * Starts the same speech recognition as PartidaClickListener's kind 3, whatever its own kind.
 * Returning true consumes the long press, so no click follows.
 */
package unnamed;

import android.view.View;

import ar.com.beldedor.pasapalabra.actividades.ActividadPartida;

/**
 * A long press on the microphone also starts the voice answer.
 */
public final class PartidaLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final ActividadPartida activity;

    public PartidaLongClickListener(ActividadPartida activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View view) {
        activity.startSpeechRecognition();
        return true;
    }
}
