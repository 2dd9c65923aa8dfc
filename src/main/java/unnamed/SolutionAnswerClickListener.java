/*
 * Reads the trimmed input and either flags the field or sends the text. The dialog is closed here
 * with cancel, so it stays open only on the empty branch, which returns early and lets the user
 * try again.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import ar.com.beldedor.pasapalabra.PasapalabraApplication;
import ar.com.beldedor.pasapalabra.R;
import ar.com.beldedor.pasapalabra.actividades.ActividadSolucion;

/**
 * Accept button of the solution screen's suggestion dialog. An empty text only marks the field;
 * otherwise the suggestion goes out as an analytics event and the dialog closes.
 */
public final class SolutionAnswerClickListener implements View.OnClickListener {
    public final EditText input;
    public final ActividadSolucion solucion;
    public final AlertDialog dialog;

    public SolutionAnswerClickListener(EditText input, ActividadSolucion solucion, AlertDialog dialog) {
        this.input = input;
        this.solucion = solucion;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Because the text is trimmed, input made only of spaces counts as empty.
        String sugerencia = this.input.getText().toString().trim();
        if (sugerencia.isEmpty()) {
            this.input.setError(this.solucion.getString(R.string.vacio));
            return;
        }
        // The suggestion travels only as the value of a Sugerencia/Enviar analytics event; nothing
        // else stores it here.
        PasapalabraApplication.instance.logEvent("Sugerencia", "Enviar", sugerencia);
        Toast.makeText(this.solucion, R.string.sugerencia_enviada_correctamente, Toast.LENGTH_SHORT).show();
        this.dialog.cancel();
    }
}
