/*
 * Turns the outcome of saving a challenge into screen changes on an ActividadResultadoDesafio,
 * with the branch chosen by an integer type code. Code 2 handles a failed save: it logs the
 * exception, dismisses the progress dialog and offers cancel or retry. Code 1 handles a successful
 * save: signed-out users leave the screen, and signed-in users see invite, waiting, win, loss or
 * tie state taken from the Desafio. Any other code does nothing.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;
import android.view.View;

import ar.com.beldedor.pasapalabra.R;
import ar.com.beldedor.pasapalabra.actividades.ActividadResultadoDesafio;
import ar.com.beldedor.pasapalabra.modelo.Desafio;
import ar.com.beldedor.pasapalabra.modelo.Jugador;

/**
 * Runnable whose work is selected by {@link #type}, acting on {@link #target} with {@link #argument}.
 */
public final class DispatchTask implements Runnable
{
    /**
     * Branch selector: 1 is the success path, 2 the error path, and any other value makes run() a
     * no-op.
     */
    public final int type;
    /**
     * In both branches this is a MultiCallbackAdapter whose own target is the
     * ActividadResultadoDesafio being updated.
     */
    public final Object target;
    /**
     * An Exception for type 2 and a Desafio for type 1; run() casts it without checking.
     */
    public final Object argument;

    public DispatchTask(final int type, final Object target, final Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Sets the same three fields as the other constructor, but takes argument before target.
     */
    public DispatchTask(final int type, final Object argument, final Object target, final boolean argumentFirst) {
        this.type = type;
        this.argument = argument;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 2: {
                final MultiCallbackAdapter callback = (MultiCallbackAdapter)this.target;
                Log.e("ActividadResultadoDesafio", "error: " + (Exception)this.argument);
                // A failure to cancel the dialog is swallowed so the error dialog is still built
                // and shown.
                try {
                    ((ActividadResultadoDesafio)callback.target).progressDialog.cancel();
                }
                catch (Exception ex) {}
                final Activity activity = (ActividadResultadoDesafio)callback.target;
                // Not cancelable, so the user has to choose cancel or retry; the retry listener
                // gets the activity so it can act on it.
                final AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle(R.string.titulo_error_desafio).setCancelable(false).setMessage(R.string.error_guardar_desafio).setNegativeButton(R.string.cancelar, new DialogClickHandler(2));
                builder.setPositiveButton(R.string.reintentar, new DialogClickListener2(activity, 3));
                // The dialog is skipped once the activity is finishing, because its window is
                // going away.
                if (!activity.isFinishing()) {
                    // Showing is posted to the UI thread since run() may be called from another
                    // thread.
                    activity.runOnUiThread(builder::show);
                }
                return;
            }
            case 1: {
                final MultiCallbackAdapter callback = (MultiCallbackAdapter)this.target;
                try {
                    ((ActividadResultadoDesafio)callback.target).progressDialog.cancel();
                }
                catch (Exception ex) {}
                // Signed-out users do not see the result; the activity is closed instead.
                if (Defaults.isLoggedIn()) {
                    final ActividadResultadoDesafio actividadResultadoDesafio = (ActividadResultadoDesafio)callback.target;
                    try {
                        actividadResultadoDesafio.progressDialog.cancel();
                    }
                    catch (Exception ex) {}
                    final Desafio desafio = (Desafio)this.argument;
                    final Jugador oponente = desafio.getOponente();
                    // 1 when the signed-in user is the challenged opponent
                    int x;
                    // The empty check comes first, so the Facebook id is only read from a real
                    // opponent.
                    if (!oponente.esVacio() && oponente.getFacebookId().equals(Defaults.getCurrentUserId())) {
                        x = 1;
                    }
                    else {
                        x = 0;
                    }
                    // No opponent yet: the result block is hidden and an invite button is offered
                    // for this challenge.
                    if (oponente.esVacio()) {
                        actividadResultadoDesafio.layoutResultado.setVisibility(View.GONE);
                        actividadResultadoDesafio.botonInvitar.setVisibility(View.VISIBLE);
                        actividadResultadoDesafio.botonInvitar.setOnClickListener(new ChallengeClickListener(0, actividadResultadoDesafio, desafio));
                    }
                    else if (desafio.getPuntajeOponente() == null) {
                        actividadResultadoDesafio.textoEstado.setText(String.format(actividadResultadoDesafio.getString(R.string.estado_esperando_rival), oponente.getNombre()));
                        actividadResultadoDesafio.textoResultado.setVisibility(View.GONE);
                    }
                    else {
                        actividadResultadoDesafio.textoResultado.setVisibility(View.VISIBLE);
                        // Shows the other player's score. For example, with challenger 10,
                        // opponent 15 and the user as opponent (x = 1), it shows the challenger's
                        // name followed by 10.
                        actividadResultadoDesafio.textoPuntajeRival.setText(new StringBuilder()
                                .append(String.format(actividadResultadoDesafio.getString(R.string.texto_puntaje_rival), ((x != 0) ? desafio.getRetador() : oponente).getNombre()))
                                .append(" ")
                                .append((x != 0) ? desafio.getPuntajeRetador() : desafio.getPuntajeOponente())
                                .toString());
                        // The scores can be null, so they are boxed numbers and > unboxes them.
                        // The opponent won, which means the user won when x is 1 and lost
                        // otherwise.
                        if (desafio.getPuntajeOponente() > desafio.getPuntajeRetador()) {
                            if (x != 0) {
                                actividadResultadoDesafio.mostrarResultadoFinal();
                                actividadResultadoDesafio.textoResultado.setText(R.string.resultado_desafio_terminado);
                            }
                            else {
                                actividadResultadoDesafio.textoEstado.setText(R.string.estado_rival_gano);
                                actividadResultadoDesafio.textoResultado.setText(R.string.resultado_desafio_perdido);
                            }
                        }
                        else if (desafio.getPuntajeRetador() > desafio.getPuntajeOponente()) {
                            if (x == 0) {
                                actividadResultadoDesafio.mostrarResultadoFinal();
                                actividadResultadoDesafio.textoResultado.setText(R.string.resultado_desafio_terminado);
                            }
                            else {
                                actividadResultadoDesafio.textoEstado.setText(R.string.estado_rival_gano);
                                actividadResultadoDesafio.textoResultado.setText(R.string.resultado_desafio_perdido);
                            }
                        }
                        else if (desafio.getPuntajeRetador().equals(desafio.getPuntajeOponente())) {
                            actividadResultadoDesafio.textoEstado.setText(R.string.estado_empate);
                            actividadResultadoDesafio.textoResultado.setText(R.string.resultado_desafio_terminado);
                        }
                    }
                }
                else {
                    ((ActividadResultadoDesafio)callback.target).finish();
                }
                return;
            }
        }
    }
}
