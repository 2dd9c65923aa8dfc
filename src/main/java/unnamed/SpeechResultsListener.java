/*
 * A dialog list click handler. which is the tapped row and is used directly as the index into
 * items, so items must be the same array, in the same order, that the dialog lists. The chosen
 * text replaces whatever the answer field held.
 */
package unnamed;

import android.content.DialogInterface;

import ar.com.beldedor.pasapalabra.actividades.ActividadPartida;

/**
 * The answer picked from the recognizer's list goes into the answer field.
 */
public final class SpeechResultsListener implements DialogInterface.OnClickListener {
    public final ActividadPartida activity;
    public final CharSequence[] items;
    public final int kind;

    public SpeechResultsListener(ActividadPartida activity, CharSequence[] items, int kind) {
        this.activity = activity;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.answerInput.setText(items[which]);
    }
}
